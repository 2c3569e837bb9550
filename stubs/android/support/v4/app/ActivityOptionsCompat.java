// Stand-in for the old support library's ActivityOptionsCompat, which arouter-api 1.5.2 is built against (Gradle's
// jetifier would point it at androidx; this build has none). It carries the options bundle that ARouter reads.
package android.support.v4.app;

import android.os.Bundle;

public class ActivityOptionsCompat {
    private final Bundle options;

    public ActivityOptionsCompat(Bundle options) {
        this.options = options;
    }

    public Bundle toBundle() {
        return options;
    }
}
