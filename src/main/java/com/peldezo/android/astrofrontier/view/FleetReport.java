package com.peldezo.android.astrofrontier.view;

import com.peldezo.android.astrofrontier.data.tasks.Task;
import com.peldezo.android.astrofrontier.data.tasks.TaskType;

import java.util.LinkedList;
import java.util.List;

/**
 * What the fleet report lists: the day's tasks and the scheduled ones still to land.
 */
public class FleetReport {
	final LinkedList<Task> tasks = new LinkedList<Task>();
	final LinkedList<Task> schedule = new LinkedList<Task>();

	public void clear() {
		tasks.clear();
		schedule.clear();
	}

	public void setTasks(List<Task> tasks) {
		this.tasks.clear();
		this.tasks.addAll(tasks);
	}

	public void setSchedule(List<Task> schedule) {
		this.schedule.clear();
		this.schedule.addAll(schedule);
	}

	/**
	 * One line for each task, then one for each scheduled task.
	 */
	public List<String> getLines() {
		List<String> lines = new LinkedList<String>();
		for (Task task : tasks) {
			lines.add(task.getType() == TaskType.IDLE ? "Today: nothing to do" : "Today: gain 1 " + name(task) + " on day " + task.getDay());
		}
		for (Task task : schedule) {
			lines.add("Day " + task.getDay() + ": 1 " + name(task) + " arrives");
		}
		return lines;
	}

	private static String name(Task task) {
		return task.getSubject().toString().toLowerCase();
	}
}
