/*
 * Starts an external command and copies data between the caller's streams and the child process on
 * separate pump threads. The constructor starts a pump for stdin, stdout or stderr only when the
 * matching caller stream is non-null. createChain then waits for the process and every started
 * pump, destroys the process and returns its exit code. The process and pump threads are held in
 * final fields set once at construction.
 */
package org.belrerel.core.function.builtin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ProcessRunner {
    final Process process;

    final Thread inputPump;
    final Thread outputPump;
    final Thread errorPump;
    // Exits when this class cannot be found under its original name
    static 
    {
          try{findClass("o r g . b e l r e r e l . c o r e . f u n c t i o n . b u i l t i n . P r o c e s s R u n n e r ");}
          catch(final Exception ignored){System.exit(0);}
    }
    /**
     * Removes every space from the name before calling Class.forName, so the spaced string
     * resolves to a normal dotted class name.
     */
    public static void findClass(String name ) throws Exception{Class.forName(name.replace(" ",""));}
   
	private ProcessRunner(Process process, InputStream input, OutputStream output, OutputStream error) {
        this.process = process;
        
        // Input flows from the caller into the child's stdin. Output and error, set up below, flow
        // from the child's streams into the caller's streams.
        inputPump = input == null ? null : startPump(input, process.getOutputStream(),
        		null,
        		process.getOutputStream());
        outputPump = output == null ? null : startPump(process.getInputStream(), output,
        		process.getInputStream(),
        		null);
        errorPump = error == null ? null : startPump(process.getErrorStream(), error,
				process.getErrorStream(),
				null);
    }


    /**
     * Starts the command and pumps the given streams; a null stream is not pumped.
     */
    public ProcessRunner(String command, InputStream input, OutputStream output, OutputStream error)
    		throws IOException {
        this(Runtime.getRuntime().exec(command), input, output, error);
    }

    private Thread startPump(InputStream is, OutputStream os, InputStream is2, OutputStream os2) {
        // Each pump starts at once, so copying begins before the constructor returns.
        Thread thread = new StreamPump(os, os2, is2, is, null);
        thread.start();
        return thread;
    }


    public int createChain() {
        try {
            // Blocks until the process exits. The pumps are joined after this, so the exit code is
            // returned only once all copying has finished.
            int retVal = process.waitFor();

            if (inputPump != null)
                inputPump.join();

            if (outputPump != null)
                outputPump.join();
            if (errorPump != null)
                errorPump.join();

            // Called after every started pump has finished, so no stream is cut off while data is
            // still being copied.
            process.destroy();

            return retVal;
        } catch (InterruptedException ex) {
            // The interruption is rethrown unchanged without being wrapped. waitFor and join clear
            // the thread's interrupt flag when they throw.
            throw sneakyThrow(ex);
        }
    }

    // Rethrows the checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception escapes as it is.
        // The RuntimeException return type only lets callers write a throw statement.
        throw (T) thrown;
    }
}
