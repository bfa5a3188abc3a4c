package org.belrerel.core.function.builtin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for LuaJ's JseProcess.CopyThread (private there) as ProcessRunner starts it: copies input
 * to output, then closes the streams it owns (either may be null). The last argument stands for the
 * synthetic access parameter and is not used.
 */
final class StreamPump extends Thread {
	private final OutputStream output;
	private final OutputStream ownedOutput;
	private final InputStream ownedInput;
	private final InputStream input;

	StreamPump(OutputStream output, OutputStream ownedOutput, InputStream ownedInput, InputStream input, Object unused) {
		this.output = output;
		this.ownedOutput = ownedOutput;
		this.ownedInput = ownedInput;
		this.input = input;
	}

	@Override
	public void run() {
		try {
			try {
				byte[] buffer = new byte[1024];
				for (int n; (n = input.read(buffer)) >= 0; ) {
					output.write(buffer, 0, n);
				}
			} finally {
				if (ownedOutput != null) ownedOutput.close();
				if (ownedInput != null) ownedInput.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
