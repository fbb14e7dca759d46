/*
 * Routes each accepted value to one of ten actions on a stored target, chosen by kind. The actions
 * add file filters, collection items or monitor observers, attach suppressed exceptions, forward a
 * Location, or pass map and multiset entries to static helpers.
 */
package unnamed;

import android.location.Location;

import com.google.common.collect.Multimap;
import com.google.common.collect.Multiset;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.ObjIntConsumer;

import org.apache.commons.io.filefilter.AndFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.OrFileFilter;
import org.apache.commons.io.monitor.FileAlterationMonitor;
import org.apache.commons.io.monitor.FileAlterationObserver;

public final class DispatchConsumer implements Consumer {
  /**
   * Values 0 to 8 select the matching cases, and any other value adds the value to an
   * OrFileFilter.
   */
  public final int kind;

  public final Object target;

  public DispatchConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    // Target and value are cast according to kind, so a mismatched pair fails with
    // ClassCastException only when accept runs.
    switch (kind) {
    case 0:
      ((AndFileFilter) target).addFileFilter((IOFileFilter) value);
      break;
    case 1:
      ((Collection) target).add(value);
      break;
    case 2:
      ((FileAlterationMonitor) target).addObserver((FileAlterationObserver) value);
      break;
    // This case accepts any Exception as the target but still requires an IOException as the
    // value.
    case 3:
      ((Exception) target).addSuppressed((IOException) value);
      break;
    case 4:
      ((IOException) target).addSuppressed((IOException) value);
      break;
    case 5:
      ((androidx.core.util.Consumer) target).accept((Location) value);
      break;
    case 6:
      Multimap.a((BiConsumer) target, (Map.Entry) value);
      break;
    case 7:
      Multiset.f((ObjIntConsumer) target, (Multiset.Entry) value);
      break;
    case 8:
      Multiset.v((Consumer) target, (Multiset.Entry) value);
      break;
    default:
      ((OrFileFilter) target).addFileFilter((IOFileFilter) value);
    }
  }
}
