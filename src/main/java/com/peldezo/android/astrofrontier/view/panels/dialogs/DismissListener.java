package com.peldezo.android.astrofrontier.view.panels.dialogs;

/**
 * Hears a tutorial dialog closed after its last page.
 */
public interface DismissListener {
	void onDismiss();
}
