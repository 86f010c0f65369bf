/*
 * Wraps an Oracle callable statement so that one call sequence can either run against the database
 * or only build printable SQL, depending on printOnly. A caller gets an instance from prepareCall,
 * then uses the setters, registerOutParameter, execute, the getters and close as it would on the
 * real statement. In print-only mode no statement is prepared: setters store each argument as text
 * by position, getters return fixed placeholder values, and toString puts the stored text in place
 * of the '?' markers and removes arguments that were set to NULL.
 */
package oracle.sysman.emo.util.data;

import java.sql.SQLException;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sql.NUMBER;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * OracleCallableStatementDP - utility class to make it easier to print SQL
 * statements that have been prepared via OracleCallableStatement.
 *
 * Will also perform the execution of the statement
 *
 *
 */
public
class OracleCallableStatementDP
{
    // Marker for arguments set to NULL
    private static String NULL_VALUE = "NULL_VALUE";

    /**
     * Checked on every call to decide between recording text and delegating to ocs; ocs stays null
     * when prepareCall was given printOnly true.
     */
    private boolean                 printOnly = false;
    private String                  sql;
    /**
     * Holds the printed text of parameter pos at index pos - 1, with "" for positions that were
     * never set.
     */
    private Vector                  args = new Vector();
    private OracleCallableStatement ocs = null;

    public OracleCallableStatement getOcs()
    {
        return ocs;
    }

    // FIXED value to use instead of the handle id returned
    // when only printing the statement.
    public static final String HANDLE_STRING = "2222";

    /**
     * Package-private, so instances come from prepareCall, which fills sql, printOnly and ocs.
     */
    OracleCallableStatementDP() {}

    static
    OracleCallableStatementDP prepareCall(OracleConnection conn,
                                          String           sql)
        throws SQLException
    {
        return prepareCall(conn, sql, false);
    }

    static
    OracleCallableStatementDP prepareCall(OracleConnection conn,
                                          String           sql,
                                          boolean          printOnly)
        throws SQLException
    {
        OracleCallableStatementDP ocsDP = new OracleCallableStatementDP();

        ocsDP.sql       = sql;
        ocsDP.printOnly = printOnly;

        if(!printOnly)
        {
            // The cast expects the connection's driver to return an OracleCallableStatement.
            ocsDP.ocs = (OracleCallableStatement) conn.prepareCall(sql);
        }

        return ocsDP;
    }

    public void setInt(int pos, int arg)
        throws SQLException
    {
        if(isPrintOnly())
            setArg(pos, Integer.toString(arg));
        else
            ocs.setInt(pos, arg);
    }

    public void setLong(int pos, long arg)
        throws SQLException
    {
        if(isPrintOnly())
            setArg(pos, Long.toString(arg));
        else
            ocs.setLong(pos, arg);
    }

    public void setNull(int pos, int oracleType)
        throws SQLException
    {
        if(isPrintOnly())
            setArg(pos, NULL_VALUE);
        else
            ocs.setNull(pos, oracleType);
    }

    public void registerOutParameter(int pos, int oracleType, String statusReturnType)
        throws SQLException
    {
        // In print-only mode nothing is recorded, so in toString an OUT position gets "" when a
        // later position was set, and its '?' stays when it is past the last set position.
        if(!isPrintOnly())
        {
            ocs.registerOutParameter(pos, oracleType, statusReturnType);
        }
    }

    public void setString(int pos, String arg)
        throws SQLException
    {
        // Wrapped in single quotes so the printed call shows a SQL string literal.
        if(isPrintOnly())
            setArg(pos, "'"+arg+"'");
        else
            ocs.setString(pos, arg);
    }

    public String getString(int pos)
        throws SQLException
    {
        // A fixed value lets print-only callers carry on as if a handle came back; toString prints
        // "h1" for any argument whose text is exactly HANDLE_STRING, such as one set with
        // setInt(pos, 2222).
        if(isPrintOnly())
            return OracleCallableStatementDP.HANDLE_STRING;
        else
            return ocs.getString(pos);
    }

    public NUMBER getNUMBER(int pos)
        throws SQLException
    {
        // Print-only getters return fixed dummies: null here, true for getBoolean and 1 for
        // getInt.
        if(isPrintOnly())
            return null;
        else
            return ocs.getNUMBER(pos);
    }

    public boolean getBoolean(int pos)
        throws SQLException
    {
        if(isPrintOnly())
            return true;
        else
            return ocs.getBoolean(pos);
    }

    public int getInt(int pos)
        throws SQLException
    {
        if(isPrintOnly())
            return 1;
        else
            return ocs.getInt(pos);
    }

    public Object getObject(int pos)
        throws SQLException
    {
        if(!isPrintOnly())
            return ocs.getObject(pos);
        else
            return null;
    }

    public void close()
        throws SQLException
    {
        if(!isPrintOnly())
            JDBCUtil.close(ocs);
    }

    public void clearParameters()
        throws SQLException
    {
        // Dropping the recorded text means toString shows only arguments set after this call.
        if(isPrintOnly())
            args = new Vector();
        else
            ocs.clearParameters();
    }

    public void execute()
        throws SQLException
    {
        if(!isPrintOnly())
            ocs.execute();
    }

    public void registerOutParameter(int pos, int oracleType)
        throws SQLException
    {
        if(!isPrintOnly())
            ocs.registerOutParameter(pos, oracleType);
    }

    private
    void setArg(int pos, String arg)
    {
        // ensure we have enough elements in the Vector
        // to be able to use setElementAt below
        for(int i=args.size();i<pos;i++)
        {
            // With two stored args, setArg(4, "x") first adds "" at indexes 2 and 3, making the
            // size 4, then stores "x" at index 3.
            args.add("");
        }

        args.setElementAt(arg, pos - 1);
    }

    public
    String toString()
    {
        String str = sql;

        for(int i=0;i<args.size();i++)
        {
            // Each argument in position order takes the first '?' that is still left, so argument
            // i fills the i-th marker.
            int index = str.indexOf('?');
            String arg = (String) args.elementAt(i);
            if(arg.equals(OracleCallableStatementDP.HANDLE_STRING))
                arg = "h1";
            str = str.substring(0, index)+arg+str.substring(index + 1);
        }

        return filterNullValues(str);
    }

    private String filterNullValues(String str)
    {
        StringBuffer sb = new StringBuffer();
        String delim = ",";

 /*----------------------------------------------------------------------------
 * Check if the String passed in is valid or string does not have any NULL value
 *---------------------------------------------------------------------------*/           
        if(str == null || str == "" || (str.indexOf(NULL_VALUE) == -1))
            return str;

        // Splits on commas and drops each token that holds NULL_VALUE: "f(1,NULL_VALUE,3)" gives
        // the tokens "f(1", "NULL_VALUE" and "3)", and comes back as "f(1,3)".
        StringTokenizer st = new StringTokenizer(str, delim);
        while(st.hasMoreTokens())
        {
            String token = st.nextToken();
            if(token.indexOf(NULL_VALUE) == -1)
            {
                sb.append(token);
                // countTokens counts the tokens still to come, so no comma follows the last token.
                if (st.countTokens() != 0)
                    sb.append(delim);
                continue;
            }
 /* The delim in this if statement is "," , so it comes here only when 
  * these conditions are satisfied :- 
  * token.indexOf(NULL_VALUE) != -1
  * st.countTokens() == 0
  * indexof(")") != -1
  * in such case , we replace ",NULL_VALUE)" with only ")"
  */

            // A NULL first argument shares its token with the call head: keep it up to the "(".
            int head = token.lastIndexOf('(', token.indexOf(NULL_VALUE));
            // For "f(NULL_VALUE,2)" the first token is "f(NULL_VALUE", and head is 1, so "f(" is
            // kept and the result is "f(2)".
            if(head != -1)
                sb.append(token.substring(0, head + 1));
            if(st.countTokens() == 0) //Last NULL VALUE Encountered.
            {
                // For "f(1,NULL_VALUE)" the buffer holds "f(1,", so the trailing comma is cut and
                // ")" is appended, giving "f(1)".
                int index = token.indexOf(")");
                if(index != -1)
                {
                    String tempStr = sb.toString(); // Comma
                    if(tempStr.endsWith(delim))
                        sb = new StringBuffer(tempStr.substring(0, tempStr.length() - 1));
                    sb.append(token.substring(index, token.length())); // ")"
                }
            }
        }
         return sb.toString();
    }

    public void setPrintOnly(boolean printOnly)
    {
        this.printOnly = printOnly;
    }

    public boolean isPrintOnly()
    {
        return printOnly;
    }
}
