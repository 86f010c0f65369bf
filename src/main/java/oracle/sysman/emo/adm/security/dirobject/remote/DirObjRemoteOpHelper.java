/*
 * Wraps two remote checks made through DBVerify, each of which returns a list whose slot 2 holds
 * an error message. The credential check turns a non-empty message into an exception, and the
 * directory check turns the marker in slot 3 into a boolean.
 */
package oracle.sysman.emo.adm.security.dirobject.remote;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Locale;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.util.DBVerify;

public class DirObjRemoteOpHelper
{

// method to verify the credentials against the given target
public static boolean verifyCredentials(Connection conn, String userName, String password, String targetName, String targetType,Locale locale) throws AdminObjectException
{
    ArrayList params = DBVerify.verifyCredentials(conn, userName, password, targetName, targetType,locale);
    String errMsg = (String)params.get(2);
    
    // An empty message means the credentials were accepted; any text is thrown so the caller gets
    // the reason.
    if (errMsg.length() != 0)
    {
        throw new AdminObjectException(errMsg);
    }
    return true;
} // END verifyCredentials

public static boolean verifyDirectory(Connection conn, String userName, String password, String targetName, String targetType,String dirName, Locale locale)
{
    boolean returnValue = false;
    ArrayList params = DBVerify.dirExists(conn,targetName, targetType,userName,password,dirName, locale);
    // check whether the directory exists
    String errMsg = (String)params.get(2);
    if (errMsg.length() != 0)
        returnValue = false;
    String okMsg = (String)params.get(3);
    // Only the slot 3 marker decides the result: exactly "OK" gives true and anything else gives
    // false.
    if (okMsg.equals("OK"))
        returnValue = true;
    else
        returnValue = false;
    
    return returnValue;
    
}

} // Class DirObjRemoteOpHelper
