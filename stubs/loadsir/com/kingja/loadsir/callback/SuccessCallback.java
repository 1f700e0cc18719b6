// Stand-in for LoadSir's SuccessCallback (not served here): the state that shows the page itself.
package com.kingja.loadsir.callback;

public class SuccessCallback extends Callback {
    @Override
    protected int onCreateView() {
        return 0;
    }
}
