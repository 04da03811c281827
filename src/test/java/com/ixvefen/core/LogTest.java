/*
 * Checks that each Log writer prints its tag after a bracketed prefix, and that WriteFile appends
 * text to xmr.log.
 */
package com.ixvefen.core;

import static com.github.stefanbirkner.systemlambda.SystemLambda.tapSystemOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;

public class LogTest
{

    @Test
    public void writesPrefixedLinesAndTheLogFile() throws Exception
    {
        String out = tapSystemOut(() ->
        {
            Log.WriteMsg(42);
            Log.WriteInfo("info");
            Log.WriteWarning("warning");
        });
        // Only the text after the prefix is matched, so the prefix's content is not pinned.
        assertTrue(out.contains("]:42"));
        assertTrue(out.contains("]:[INFO]:info"));
        assertTrue(out.contains("]:[WARNING]:warning"));

        Path log = Paths.get("xmr.log");
        // Deleting first keeps earlier content out of the exact comparison below.
        Files.deleteIfExists(log);
        Log.WriteFile("to file");
        Log.WriteFile(", kept");
        // The joined result shows WriteFile appends with no separator or line break.
        assertEquals("to file, kept", new String(Files.readAllBytes(log), "UTF-8"));
        Files.delete(log);
    }
}
