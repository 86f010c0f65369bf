/*
 * Fetches a user wallet through an Ewm object built by reflection from the wallet password, then
 * asks that object for the wallet of an admin DN and password. Each failure becomes an integer
 * status code that getStatus reports. A construction failure sets 104 and skips the fetch; a fetch
 * failure sets 101 or 103; only a completed fetch sets 100. The Ewm instance lives in a static
 * field shared by all WalletWrapper objects and is reset on every getWallet call.
 */
package oracle.sysman.db.eusr.svc;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ResourceBundle;

import oracle.security.ocm.ewm.Ewm;
import oracle.security.ocm.ewm.EwmConnectionException;
import oracle.security.ocm.ewm.EwmInitException;
import oracle.security.ocm.ewm.EwmInvalidDNException;
import oracle.security.ocm.ewm.EwmInvalidPasswordException;
import oracle.security.ocm.ewm.EwmSetupSSLException;
import oracle.security.ocm.ewm.EwmURLNotFoundException;
import oracle.security.ocm.ewm.EwmUnknownException;
import oracle.security.ocm.ewm.EwmWalletFormatException;
import oracle.security.ocm.ewm.EwmWalletNotFoundException;
import oracle.sysman.db.eusr.dir.CACredProvider;
import oracle.sysman.euser.AdminTRACE;

public class WalletWrapper
{

    /* Wrapper to oracle.security.ocm.ewm.Ewm; the Ewm instance is
     * created through reflection. */

    // shared Ewm instance
    private static Ewm s_ewm = null;
    private CACredProvider m_ca = null;
    private ResourceBundle m_msgBundle = null;
    protected String m_sPackage = "oracle.sysman.db.eusr.rsc";
    /**
     * Starts at the success value, so getStatus returns 100 before any getWallet call.
     */
    private int m_status = 100;
    
    /**
     * Codes that getStatus reports after a getWallet call.
     */
    public static int WALLET_CREATION_SUCCESSFULL             = 100;
    public static int WALLET_MALFORMED_URL                    = 101;
    public static int WALLET_INCORRECT_CA_PWD                 = 102;
    public static int WALLET_UNKNOWN_ERROR                    = 103;
    public static int WALLET_ADMIN_NOT_FOUND                  = 104;
    
    public WalletWrapper(CACredProvider cred){
        m_ca = cred;
    }

    public WalletWrapper(){
    };
    
    protected String getMessage(String s)
    {
        return s;
    }
    
    public int getStatus() {
        return m_status;
    }
    
    /**
     * Returns null on every caught failure, so callers must check getStatus to tell the causes
     * apart.
     */
    public byte[] getWallet(String admnDN, String admnPassword, String walletPwd ) {
        byte[]        userWalletDER = null;

        // Clearing the field first means a failed construction leaves null and skips the fetch,
        // rather than reusing an earlier instance.
        s_ewm = null;
        try
        {
             s_ewm = (Ewm) getNewEwmInstance(walletPwd);
             // A null result, from no one-argument constructor or a null password, becomes an
             // exception so that the catch-all sets status 104.
             if (s_ewm == null) throw new Exception();
        }
        catch (EwmInvalidPasswordException i)
        {
             m_status = WALLET_INCORRECT_CA_PWD;
        }
        catch(EwmSetupSSLException ss)
        {
             m_status = WALLET_ADMIN_NOT_FOUND;
        }
        catch(EwmUnknownException u)
        {
             m_status= WALLET_ADMIN_NOT_FOUND;
        }
        catch(EwmInitException z)
        {
             m_status = WALLET_ADMIN_NOT_FOUND;
        }
        catch(EwmWalletNotFoundException e)
        {
             m_status = WALLET_ADMIN_NOT_FOUND;
        }
        catch(EwmWalletFormatException ec)
        {
             m_status = WALLET_ADMIN_NOT_FOUND;
        }
        catch(ClassNotFoundException cnfe){
             m_status = WALLET_ADMIN_NOT_FOUND;
        }
        catch (IllegalAccessException ie){
             m_status = WALLET_ADMIN_NOT_FOUND;
        }
        catch (SecurityException se){
             m_status = WALLET_ADMIN_NOT_FOUND;
        }
        catch (InvocationTargetException ite){
             m_status = WALLET_ADMIN_NOT_FOUND;
        }
        catch (InstantiationException iste){
             m_status = WALLET_ADMIN_NOT_FOUND;
        }
        catch(Exception Excep)
        {
             m_status = WALLET_ADMIN_NOT_FOUND;
        }
        // Only the four listed exceptions are mapped; unchecked exceptions from the fetch reach
        // the caller.
        try
        {
            if (s_ewm!=null) {
                userWalletDER = s_ewm.getWallet(admnDN,  admnPassword);
                m_status = WALLET_CREATION_SUCCESSFULL;
            }
        }
        catch(EwmInvalidDNException e)
        {
            m_status = WALLET_MALFORMED_URL;
        }
        catch(EwmURLNotFoundException ec)
        {
            m_status = WALLET_UNKNOWN_ERROR;
        }
        catch(EwmConnectionException ie)
        {
            m_status = WALLET_UNKNOWN_ERROR;
        }
        catch(EwmUnknownException e)
        {
            m_status = WALLET_UNKNOWN_ERROR;
        }
        return userWalletDER;
    }

    /**
     * Loads the class by name and takes the first public constructor with exactly one parameter,
     * whatever its type, then passes it the password. It returns null when no such constructor
     * exists or the password is null.
     */
    private Object getNewEwmInstance(String password) throws
    Exception, ClassNotFoundException, IllegalAccessException,
          InstantiationException, SecurityException, InvocationTargetException
    {
       Object ewm = null;
       Constructor ewmConstructor = null;
       String ewmClassName = "oracle.security.ocm.ewm.Ewm";
       Class ewmClass = Class.forName( ewmClassName );
       Constructor [] cons = ewmClass.getConstructors();
       int consLen = 0;
       if ( cons != null )
       {
          consLen = cons.length;
          for (int i=0; i < consLen; i++)
          {
             Constructor testConstructor = cons[i];
             Class [] params = testConstructor.getParameterTypes();
             if ((params != null) && (params.length == 1))
             {
                Class testParam = params[0];
                debug("getNewEwmInstance: param " + testParam.toString());
                ewmConstructor = testConstructor;
                break;
             }
          }
       }
       else
       {
          debug("getNewEwmInstance: " + ewmClassName +
                   " no constructors!");
       }
       if ((ewmConstructor != null) && (password != null))
       {
          try
          {
             Object [] parameters = new Object[1];
             parameters[0] = (Object) password;
             ewm = ewmConstructor.newInstance(parameters);
          }
          catch( java.lang.reflect.InvocationTargetException e_i ) {
                                /* e_i wraps a exception from the called constructor. Rethrow it. */
                                Throwable t = e_i.getTargetException();
                                // Unwrapping lets getWallet's specific catches, such as the one
                                // for EwmInvalidPasswordException, see the constructor's own
                                // exception. A non-Exception cause is rethrown still wrapped.
                                if( t instanceof Exception )
                                    throw (Exception)t;
                                else
                                    throw e_i;

          }
       }
       return ewm;
    }
    
    protected void debug(String s)
    {
        // The class-name prefix marks these lines in the shared trace output.
        AdminTRACE.out("WalletWrapper: " + s);
    }
}
