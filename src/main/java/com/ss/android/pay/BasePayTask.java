package com.ss.android.pay;

/**
 * Sends an order to the paying app, then turns the result it reports into a listener call.
 */
public abstract class BasePayTask implements PayTask {
    protected final PayRequest payInfo;
    private final PayResultListener mListener;

    protected BasePayTask(PayRequest payInfo, PayResultListener listener) {
        this.payInfo = payInfo;
        mListener = listener;
    }

    protected abstract void sendPayRequest() throws PayException;

    protected abstract void handleResult(String result, PayResultListener listener);

    @Override
    public void execute() throws PayException {
        sendPayRequest();
    }

    /**
     * The paying app's answer for this order.
     */
    public void onResult(String result) {
        if (mListener != null) {
            handleResult(result, mListener);
        }
    }
}
