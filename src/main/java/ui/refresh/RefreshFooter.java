/*
 * Extends RefreshComponent with one restricted call that sets the footer's no-more-data flag.
 */
package ui.refresh;

import androidx.annotation.RestrictTo;

public interface RefreshFooter extends RefreshComponent {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean setNoMoreData(boolean noMoreData);
}
