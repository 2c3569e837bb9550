// Stand-in for the old support library's Fragment, which arouter-api 1.5.2 checks for when a route is a fragment
// (Gradle's jetifier would point it at androidx; this build has none). The app routes no fragment through ARouter.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    private Bundle arguments;

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }
}
