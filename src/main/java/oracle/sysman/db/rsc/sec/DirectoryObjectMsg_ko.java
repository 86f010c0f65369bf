/*
 * Holds the message table for the ko locale as pairs of key and text. ResourceBundle.getBundle
 * picks this class for a ko locale by the _ko suffix after the base name.
 * java.util.ListResourceBundle then calls getContents to build its lookup map. A key missing here
 * falls through to the parent bundle, if any, and ends in MissingResourceException when no bundle
 * in the chain has it.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Stays public because ResourceBundle creates it by reflection through its implicit public
 * no-argument constructor, so that constructor must remain reachable.
 */
public class DirectoryObjectMsg_ko
  extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this lazily, on the first key lookup, and copies each row into a hash
   * map. A null key or value in a row throws NullPointerException there, and a key listed twice
   * keeps its later text.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself, not a copy, so every call sees the same rows.
    return contents;
  }
  
  /**
   * Each row is a key followed by its text, and the keys repeat those of the other locale classes
   * in the same order. Texts holding {0}, such as EDIT_DIRECTORY_OBJECT and DIR_EXIST_MSG, are
   * patterns whose first argument a caller inserts when it formats them.
   */
  static final Object[][] contents = { 
  
  {
      "CREATE_DIRECTORY_OBJECT", "\uB514\uB809\uD1A0\uB9AC \uAC1D\uCCB4 \uC0DD\uC131" }, 
  
  { "EDIT_DIRECTORY_OBJECT", "\uB514\uB809\uD1A0\uB9AC \uAC1D\uCCB4 \uD3B8\uC9D1: {0}" }, 
  
  { "DELETE_DIRECTORY_OBJECT", "\uB514\uB809\uD1A0\uB9AC \uAC1D\uCCB4 \uC0AD\uC81C: {0}" }, 
  
  { "DIRECTORY_NAME", "\uB514\uB809\uD1A0\uB9AC \uC774\uB984" }, 
  
  { "DIRECTORY_PATH", "\uB514\uB809\uD1A0\uB9AC \uACBD\uB85C" }, 
  
  { "READ_ACCESS", "\uC77D\uAE30 \uC561\uC138\uC2A4" }, 
  
  { "WRITE_ACCESS", "\uC4F0\uAE30 \uC561\uC138\uC2A4" }, 
  
  { "DIR_NAME_BLANK", "\uB514\uB809\uD1A0\uB9AC \uC774\uB984\uC744 \uBE44\uC6CC \uB458 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." }, 
  
  { "DIR_PATH_BLANK", "\uB514\uB809\uD1A0\uB9AC \uACBD\uB85C\uB97C \uBE44\uC6CC \uB458 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." }, 
  
  { "DIRECTORY_PRIVILEGES", "\uB514\uB809\uD1A0\uB9AC \uAD8C\uD55C" }, 
  
  { "DIRECTORY_PRIVILEGES_CHANGED", "\uB514\uB809\uD1A0\uB9AC \uAC1D\uCCB4\uC5D0 \uB300\uD55C \uAD8C\uD55C\uC774 \uBCC0\uACBD\uB418\uC5C8\uC2B5\uB2C8\uB2E4." }, 
  
  { "NULL_CONNECTION", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uC811\uC18D\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." }, 
  
  { "NULL_ATTRIBUTES", "\uB514\uB809\uD1A0\uB9AC \uAC1D\uCCB4 \uC18D\uC131\uC774 \uB110\uC785\uB2C8\uB2E4." }, 
  
  { "GENERAL_TAB", "\uC77C\uBC18 \uC0AC\uD56D" }, 
  
  { "PRIVILEGE_TAB", "\uAD8C\uD55C" }, 
  
  { "TEST_FILE_SYSTEM", "\uD30C\uC77C \uC2DC\uC2A4\uD15C \uD14C\uC2A4\uD2B8" }, 
  
  { "USER_NAME", "\uC0AC\uC6A9\uC790 \uC774\uB984" }, 
  
  { "REMOVE", "\uC81C\uAC70" }, 
  
  { "HOST_LOGIN_HEADER", "\uD638\uC2A4\uD2B8 \uB85C\uADF8\uC778" }, 
  
  { "PATH_CONFIRM_HEADER", "\uACBD\uB85C \uD655\uC778" }, 
  
  { "AVAILABLE_USERS", "\uC0AC\uC6A9 \uAC00\uB2A5\uD55C \uC0AC\uC6A9\uC790" }, 
  
  { "SELECT_USER_HEADER", "\uC0AC\uC6A9\uC790 \uC120\uD0DD" }, 
  
  { "USER_LIST_MSG", "\uC774 \uD398\uC774\uC9C0\uC5D0\uB294 \uC774 \uB514\uB809\uD1A0\uB9AC\uC5D0 \uB300\uD55C \uAD8C\uD55C\uC744 \uAC00\uC9C4 \uC0AC\uC6A9\uC790 \uBAA9\uB85D\uC774 \uD45C\uC2DC\uB429\uB2C8\uB2E4." }, 
  
  { "DIR_EXIST_MSG", "{0} \uB514\uB809\uD1A0\uB9AC\uAC00 \uC874\uC7AC\uD569\uB2C8\uB2E4." }, 
  
  { "DIR_NOT_EXIST_MSG", "{0} \uB514\uB809\uD1A0\uB9AC\uAC00 \uC874\uC7AC\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4." }, 
  
  { "NOT_SYSDBA_INFO", "SYSDBA \uAD8C\uD55C\uC73C\uB85C \uB85C\uADF8\uC778\uD558\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4. \uB514\uB809\uD1A0\uB9AC \uAC1D\uCCB4\uC5D0 \uAD8C\uD55C\uC744 \uC9C0\uC815\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." }, 
  
  { "PERM_NO_CHANGE", "\uC0AC\uC6A9\uC790\uC5D0 \uB300\uD55C \uAD8C\uD55C\uC744 \uBCC0\uACBD\uD558\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4. [SQL \uD45C\uC2DC]\uB294 \uAD8C\uD55C\uC774 \uBCC0\uACBD\uB41C \uACBD\uC6B0\uC5D0\uB9CC \uD45C\uC2DC\uB429\uB2C8\uB2E4." }, 
  
  { "DIR_NAME_INVALID", "\uB514\uB809\uD1A0\uB9AC \uC774\uB984\uC5D0 \uBD80\uC801\uD569\uD55C \uBB38\uC790\uAC00 \uD3EC\uD568\uB418\uC5B4 \uC788\uC2B5\uB2C8\uB2E4." }, 
  
  { "DIR_PATH_INVALID", "\uB514\uB809\uD1A0\uB9AC \uACBD\uB85C\uC5D0 \uBD80\uC801\uD569\uD55C \uBB38\uC790\uAC00 \uD3EC\uD568\uB418\uC5B4 \uC788\uC2B5\uB2C8\uB2E4." } };
}
