package app.priority;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

/** A mapping from {@link com.google.android.datatransport.Priority Priority} to int. */
public final class PriorityMapping {

  /** Store Priority -> int mapping. */
  private static HashMap<Priority, Integer> valueByPriority = new HashMap<>();

  /** Store int -> Priority mapping. */
  private static SparseArray<Priority> priorityByValue = new SparseArray<>();

  static {
    valueByPriority.put(Priority.DEFAULT, 0);
    valueByPriority.put(Priority.VERY_LOW, 1);
    valueByPriority.put(Priority.HIGHEST, 2);

    for (Priority p : valueByPriority.keySet()) {
      priorityByValue.append(valueByPriority.get(p), p);
    }
  }

  /** Returns the Priority for the given value. */
  @NonNull
  public static Priority fromValue(int value) {
    Priority priority = priorityByValue.get(value);
    if (priority != null) {
      return priority;
    }
    throw new IllegalArgumentException("Unknown Priority for value " + value);
  }

  /** Returns the value for the given Priority. */
  public static int toValue(@NonNull Priority priority) {
    Integer value = valueByPriority.get(priority);
    if (value != null) {
      return value;
    }
    throw new IllegalStateException(
        "PriorityMapping is missing known Priority value " + priority);
  }
}
