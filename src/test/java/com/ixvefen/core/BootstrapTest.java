/*
 * Tests start-up, a port clash and shutdown of the server on port 30000, reading console output
 * with tapSystemOut and trapping System.exit with catchSystemExit. The three tests share one live
 * listener: the first leaves it bound, the second needs it still bound, and the third closes it.
 */
package com.ixvefen.core;

import static com.github.stefanbirkner.systemlambda.SystemLambda.catchSystemExit;
import static com.github.stefanbirkner.systemlambda.SystemLambda.tapSystemOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvefen.net.TCPConn;

import java.net.ConnectException;
import java.net.Socket;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

// Runs in name order: boot binds port 30000, the next start finds it taken, shutdown frees it.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BootstrapTest
{

    @Test
    public void a_startPrintsBannerBindsAndStartsEngine() throws Exception
    {
        String out = tapSystemOut(() -> XMREnvironment.main(new String[0]));
        assertTrue(out.contains("A Java based emulator for the V1 habbo protocol"));
        assertTrue(out.contains("Attempting to boostrap XMRCore..."));
        assertTrue(out.contains("Network I/O booted"));
        assertTrue(out.contains("SQL has connected"));
        // Opening a client socket proves the listener accepts connections; if the port were not
        // bound this would throw ConnectException.
        new Socket("localhost", 30000).close();
    }

    @Test
    public void b_portTakenExits() throws Exception
    {
        // catchSystemExit returns the exit status, so bootSock on the port test a still holds must
        // call System.exit(1).
        String out = tapSystemOut(() -> assertEquals(1, catchSystemExit(() -> new TCPConn(30000).bootSock())));
        assertTrue(out.contains("Socket did not connect"));
    }

    /**
     * The expected ConnectException can only come from the last socket, because a failed assertion
     * throws AssertionError instead.
     */
    @Test(expected = ConnectException.class)
    public void c_shutdownClosesListenerAndExits() throws Exception
    {
        String out = tapSystemOut(() -> assertEquals(1, catchSystemExit(Bootstrap::Shutdown)));
        assertTrue(out.contains("Network pipelines have closed"));
        assertTrue(out.contains("Connection shut down"));
        new Socket("localhost", 30000).close();
    }
}
