/*
 * A Runnable that checks the file can be opened and then sends it through the activity.
 */
package com.lanveria.customer.service.activity;

import com.lanveria.customer.service.client.mqttv3.MqttMessage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Sends the file as a VOICE message. Opening a stream first means a missing file is caught here,
 * only printed, and nothing is sent.
 */
class VoiceSendTask implements Runnable {

	final VipChatActivity outerActivity;
	private final File file;
	
	VoiceSendTask(VipChatActivity activity, File file) {
		outerActivity = activity;
		this.file = file;
	}

	@Override
	public void run() {
        // The stream is only opened and never read; try-with-resources closes it after sendFile
        // returns.
        try (InputStream inputstream = new FileInputStream(file)) {
            outerActivity.sendFile(file, MqttMessage.Type.VOICE);
            return;
        }
        catch(FileNotFoundException filenotfoundexception)
        {
            // A missing or unreadable file ends here: the trace is printed and the task finishes
            // without telling anyone.
            filenotfoundexception.printStackTrace();
        }
        catch(IOException ioexception)
        {
            ioexception.printStackTrace();
        }
	}
	
}
