/*
 * Runs against a live MySQL server using the credentials in conf/xmr.properties. The tests check
 * that queries print their result, that a failed query is logged without ending the process, and
 * that a refused login exits.
 */
package com.ixvefen.storage;

import static com.github.stefanbirkner.systemlambda.SystemLambda.catchSystemExit;
import static com.github.stefanbirkner.systemlambda.SystemLambda.tapSystemOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;

import com.jolbox.bonecp.ConnectionHandle;
import com.mysql.jdbc.MySQLConnection;

public class SQLCoreTest
{

    @Test
    public void queryLogsItsResultAndAFailedQueryGoesOn() throws Exception
    {
        String out = tapSystemOut(() ->
        {
            SQLCore.Connect();
            SQLCore.UserQuery("SELECT 1");
            SQLCore.UserQuery("SELECT * FROM no_such_table");
        });
        assertTrue(out.contains("SQL has connected"));
        assertTrue(out.contains("ResultSet"));
        assertTrue(out.contains("SQL could not query the database"));
        // SQLCore.con is a BoneCP handle wrapping a MySQL connection; an active statement count of
        // zero shows both queries closed their statements.
        ConnectionHandle handle = (ConnectionHandle) SQLCore.con;
        assertEquals(0, ((MySQLConnection) handle.getInternalConnection()).getActiveStatementCount());
    }

    @Test
    public void refusedLoginExits() throws Exception
    {
        Path conf = Paths.get("conf/xmr.properties");
        String kept = new String(Files.readAllBytes(conf), "UTF-8");
        // Without DOTALL, .* stops at the line end, so only the password value changes.
        Files.write(conf, kept.replaceFirst("mysql.password=.*", "mysql.password=wrong").getBytes("UTF-8"));
        try
        {
            // Connect must print its error and exit with status 1.
            String out = tapSystemOut(() -> assertEquals(1, catchSystemExit(SQLCore::Connect)));
            assertTrue(out.contains("MySQL did not load"));
        }
        finally
        {
            // Restoring the file in finally keeps later tests able to log in even if an assertion
            // fails.
            Files.write(conf, kept.getBytes("UTF-8"));
        }
    }
}
