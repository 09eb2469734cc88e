package com.peldezo.android.astrofrontier.view.panels.dialogs;

/**
 * The messages a tutorial dialog shows, one a page.
 */
public class TutorialPages {
	String[] messages = new String[0];

	public void setMessages(String[] messages) {
		this.messages = messages;
	}
}
