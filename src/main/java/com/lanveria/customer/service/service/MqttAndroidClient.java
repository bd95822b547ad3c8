/*
 * Every Paho callback and action listener is moved onto the main thread by posting it to one
 * Handler. The project's MqttMessage type is used in both directions, and only payloads are copied
 * across. setCallback needs to have been called before the connection produces events, because the
 * posted runnables call it without a null check. connect(options, ...) stores its arguments, and
 * the no-argument connect and reconnect replay them.
 */
package com.lanveria.customer.service.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lanveria.customer.service.client.mqttv3.MqttCallback;
import com.lanveria.customer.service.client.mqttv3.MqttMessage;
import com.lanveria.customer.service.client.mqttv3.persist.MemoryPersistence;
import com.lanveria.customer.service.main.Constant;
import com.lanveria.customer.service.main.TraceHandler;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * The chat's MQTT client: Paho's MqttAsyncClient, kept in memory, that hands every callback to the
 * main thread and every arriving message over as the project's MqttMessage. It keeps the last
 * connect options and listener, so that connect() and reconnect() after a lost connection report
 * to the same listener (which subscribes and logs in again).
 */
public class MqttAndroidClient {
	private static final String TAG = "MqttAndroidClient";

	/**
	 * Created once in the constructor; a bad server URI or client id comes out as
	 * IllegalArgumentException.
	 */
	private final MqttAsyncClient client;
	private final Handler main = new Handler(Looper.getMainLooper());
	/**
	 * Volatile because it is set by the caller and read inside the posted runnables.
	 */
	private volatile MqttCallback callback;
	/**
	 * Can be replaced at any time through setTraceCallback; the runnables read whatever is current
	 * when they run.
	 */
	private volatile TraceHandler trace = new TraceHandler();
	/**
	 * The three fields below are written only by connect(options, ...) and are null until it is
	 * first called.
	 */
	private MqttConnectOptions lastOptions;
	private Object lastContext;
	private IMqttActionListener lastListener;

	public MqttAndroidClient(Context context, String serverUri, String clientId) {
		try {
			client = new MqttAsyncClient(serverUri, clientId, new MemoryPersistence());
		} catch (MqttException e) {
			throw new IllegalArgumentException(e);
		}
		client.setCallback(new org.eclipse.paho.client.mqttv3.MqttCallback() {
			@Override
			public void connectionLost(final Throwable cause) {
				main.post(new Runnable() {
					@Override
					public void run() {
						trace.traceDebug(TAG, "connection lost: " + cause);
						callback.connectionLost(cause);
					}
				});
			}

			@Override
			public void messageArrived(final String topic, org.eclipse.paho.client.mqttv3.MqttMessage message) {
				// Copied on Paho's thread before posting; only the payload is carried over, so the
				// original message's QoS and retained flag are dropped.
				final MqttMessage own = new MqttMessage(message.getPayload());
				main.post(new Runnable() {
					@Override
					public void run() {
						// Catching here keeps an exception from the handler from escaping the
						// main-thread Runnable.
						try {
							callback.messageArrived(topic, own);
						} catch (Exception e) {
							trace.traceException(TAG, "message on " + topic + " not handled", e);
						}
					}
				});
			}

			@Override
			public void deliveryComplete(final IMqttDeliveryToken token) {
				main.post(new Runnable() {
					@Override
					public void run() {
						callback.deliveryComplete(token);
					}
				});
			}
		});
	}

	public IMqttToken connect(MqttConnectOptions options, Object userContext, IMqttActionListener listener)
			throws MqttException {
		// Stored before connecting, so even a connect that fails is the one that connect() later
		// repeats.
		lastOptions = options;
		lastContext = userContext;
		lastListener = listener;
		return client.connect(options, userContext, onMain(listener));
	}

	/** Connects again with the last options and listener. */
	public IMqttToken connect() throws MqttException {
		return client.connect(lastOptions, lastContext, onMain(lastListener));
	}

	public IMqttToken reconnect() throws MqttException {
		// Simply repeats the last connect right away, with no delay and no retry count.
		return connect();
	}

	/** Disconnects if connected; a failure is only traced. */
	public IMqttToken disconnect() {
		try {
			// Returns null when Paho refuses, so callers of this overload have to allow for a null
			// token.
			return client.disconnect();
		} catch (MqttException e) {
			trace.traceException(TAG, "disconnect failed", e);
			return null;
		}
	}

	public IMqttToken disconnect(Object userContext, IMqttActionListener listener) throws MqttException {
		return client.disconnect(userContext, onMain(listener));
	}

	public IMqttDeliveryToken publish(String topic, MqttMessage message, Object userContext,
			IMqttActionListener listener) throws MqttException {
		org.eclipse.paho.client.mqttv3.MqttMessage out = new org.eclipse.paho.client.mqttv3.MqttMessage(
				message.getPayload());
		// The outgoing QoS is always Constant.QOS, whatever the given message holds.
		out.setQos(Constant.QOS);
		return client.publish(topic, out, userContext, onMain(listener));
	}

	public IMqttToken subscribe(String topic, int qos, Object userContext, IMqttActionListener listener)
			throws MqttException {
		// The qos passed in is used as is, unlike publish.
		return client.subscribe(topic, qos, userContext, onMain(listener));
	}

	public boolean isConnected() {
		return client.isConnected();
	}

	public void setCallback(MqttCallback callback) {
		this.callback = callback;
	}

	public void setTraceCallback(TraceHandler trace) {
		this.trace = trace;
	}

	/** The listener, called on the main thread; null stays null. */
	private IMqttActionListener onMain(final IMqttActionListener listener) {
		if (listener == null) {
			// Passing null through means Paho gets no listener at all, rather than an empty
			// wrapper.
			return null;
		}
		return new IMqttActionListener() {
			@Override
			public void onSuccess(final IMqttToken token) {
				// The token and the throwable are handed to the main thread unchanged.
				main.post(new Runnable() {
					@Override
					public void run() {
						listener.onSuccess(token);
					}
				});
			}

			@Override
			public void onFailure(final IMqttToken token, final Throwable e) {
				main.post(new Runnable() {
					@Override
					public void run() {
						listener.onFailure(token, e);
					}
				});
			}
		};
	}
}
