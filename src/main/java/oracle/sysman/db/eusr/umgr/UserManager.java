/*
 * Authenticates users by comparing a fingerprint of the submitted password with an admin
 * fingerprint read from a password file under the EMDROOT system property. init must run first: it
 * builds the protected user list from a fixed comma-separated string, derives the password file
 * path from the password_file property, then calls the parent init. checkPassword only tests users
 * in that list and returns false for every other name. userExists and inGroup return true for
 * every argument.
 */
package oracle.sysman.db.eusr.umgr;

import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.eml.sec.pwd.SecurePasswordRead;

public class UserManager extends SimpleUserManager {

    public UserManager() {
        super();
    } // end constructor


    public void init(Properties p) throws InstantiationException {
 
        // before we call the default init...
        // get the properties we need and work out re password
        // where it is, and who are admins and all that ...

        m_emdroot = System.getProperty("EMDROOT");
        System.out.println("UserManager: root is " + m_emdroot);

        String admin_ids = getUserManagerProperty(
            "oracle.sysman.usermanager.admin_users");
        if (admin_ids != null) {
            // With the fixed value "ias_admin,admin" this yields the two entries "ias_admin" and
            // "admin".
            m_protected_users = getUserIDsFromProperty(admin_ids);
        } else {
            System.out.println("UserManager: no admins!");
        }

        String password_file_name = p.getProperty("password_file");

        m_password_file = m_emdroot + 
              "/sysman/j2ee/config/" + password_file_name;

        System.out.println("Password file is " + 
                             "[" + m_password_file + "]");
        
        // A missing property only prints a stack trace; init carries on and still reaches the
        // parent init.
        if (password_file_name == null) {
            try { throw new 
                      Exception("no password_file property!");} 
                          catch (Exception e) {e.printStackTrace();}
        } else {
            System.out.println("password_file at " +
                                 "[" + m_password_file + "]");
        }

        // Called last, once m_protected_users and m_password_file are set.
        super.init(p); // because we have overriden userExists etc ..

    } // end init

    protected boolean userExists(String username) {
        return true;
    } // end userExists

    protected boolean checkPassword(String username, 
                                        String password) {

        boolean ret = false;
        
        // Only names in the protected list reach the fingerprint check, matched
        // case-insensitively, so "Admin" passes as "admin".
        if (checkProtectdUsers(username)) {
            ret = checkSysmanPassword(username, password);
        } else {
            System.out.println("UserManager: " + 
                 "not checking password for " + "[" + username + "]");
        }

        return ret;
    } // end checkPassword

   private boolean checkProtectdUsers(String username) {

        boolean ret = false;

        if (m_protected_users != null && 
            m_protected_users.length > 0) {
            // An empty or null list leaves ret false, so no user counts as protected.
            for (int i=0; i<m_protected_users.length; i++) {
                if (username.equalsIgnoreCase(m_protected_users[i])) {
                    ret = true;
                    break;
                }
            } // for
        }

        return ret;

    } // end checkProtectedUsers

    protected boolean inGroup(String username, String groupname) {
        System.out.println("UserManager: enter inGroup");
        return true;
    } // end inGroup


    private boolean checkSysmanPassword(String username, 
                                               String password) {
        boolean ret = false;

        try {

            // A new reader is built on each call, so the file is opened again for every password
            // check.
            SecurePasswordRead sp = 
                new SecurePasswordRead(m_password_file);

            String valid_password_verifier = 
                    sp.getAdminFingerprint();

            String verifier = 
                   sp.getUserFingerPrint(password);

            // A null fingerprint on either side, or any exception while reading, leaves the result
            // false.
            if (verifier != null && valid_password_verifier != null) {
                ret = verifier.equalsIgnoreCase(valid_password_verifier);
            }

        } catch (Exception e) {
              e.printStackTrace();
        }
  
        return ret;
    } // end checkSysmanPassword



// from usermanager props *********************************************

    private String getUserManagerProperty(String property) {
       String ret = null;


       // Only the admin_users name is known; any other name prints a message and returns null,
       // which init treats as having no admins.
       if (property.equalsIgnoreCase(
             "oracle.sysman.usermanager.admin_users")) {
           ret = "ias_admin,admin";
       } else {
           System.out.println("UserManager: bad property! " + property);
       }
 
        return ret;
    } // end getUserManagerProperty

    private String[] getUserIDsFromProperty(String property) {

        String[] ret = null;
        Vector users = new Vector();

        StringTokenizer list = new StringTokenizer(property, ",");
        // Counted before any token is consumed and reused as the array size, so "a,b" gives 2; an
        // empty string gives 0 and the method returns null.
        int count = list.countTokens();
        if (count > 0) {
          do {
            String item = (String)list.nextElement();
            users.addElement(item);
          } while (list.hasMoreElements());
        }


        if( count > 0 ) {
           ret = new String[count];
           users.copyInto(ret);
        }

        return ret;
    } // end getUserIDsFromProperty

    private String m_password_file = null;
    private String m_emdroot = null;
    /**
     * Stays null when there are no admins, and then checkPassword returns false for every user.
     */
    private String[] m_protected_users = null;

} // end class
