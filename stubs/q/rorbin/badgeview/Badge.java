// Stand-in for QBadgeView's Badge interface (not served): only the calls this app chains.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    Badge bindTarget(View targetView);

    /** null hides the badge. */
    Badge setBadgeText(String text);

    Badge setBadgeTextSize(float size, boolean isSpValue);
}
