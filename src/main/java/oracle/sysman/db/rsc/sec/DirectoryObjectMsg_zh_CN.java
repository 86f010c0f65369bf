/*
 * Provides the zh_CN message table over the same keys as the other locale classes.
 * ResourceBundle.getBundle selects it for a zh_CN locale such as Locale.SIMPLIFIED_CHINESE and
 * consults it first. Keys it lacks go to its parent chain, zh and then the base bundle, where
 * those exist.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Its simple class name must be the base name plus _zh_CN, since getBundle derives the class to
 * load from the requested locale.
 */
public class DirectoryObjectMsg_zh_CN
  extends ListResourceBundle
{
  /**
   * Overrides the one abstract method of ListResourceBundle. That class's handleGetObject and
   * getKeys both read the map it builds from this array.
   */
  public Object[][] getContents()
  {
    // No work is done per call, because the prebuilt array goes straight back.
    return contents;
  }
  
  /**
   * Every non-ASCII character is given as a Unicode escape, which the compiler turns into a
   * character before parsing, so the file compiles the same under any source encoding. Plain ASCII
   * such as SYSDBA and SQL is left unescaped.
   */
  static final Object[][] contents = { 
  
  {
      "CREATE_DIRECTORY_OBJECT", "\u521B\u5EFA\u76EE\u5F55\u5BF9\u8C61" }, 
  
  { "EDIT_DIRECTORY_OBJECT", "\u7F16\u8F91\u76EE\u5F55\u5BF9\u8C61: {0}" }, 
  
  { "DELETE_DIRECTORY_OBJECT", "\u5220\u9664\u76EE\u5F55\u5BF9\u8C61: {0}" }, 
  
  { "DIRECTORY_NAME", "\u76EE\u5F55\u540D" }, 
  
  { "DIRECTORY_PATH", "\u76EE\u5F55\u8DEF\u5F84" }, 
  
  { "READ_ACCESS", "\u8BFB\u8BBF\u95EE\u6743\u9650" }, 
  
  { "WRITE_ACCESS", "\u5199\u8BBF\u95EE\u6743\u9650" }, 
  
  { "DIR_NAME_BLANK", "\u76EE\u5F55\u540D\u4E0D\u80FD\u4E3A\u7A7A" }, 
  
  { "DIR_PATH_BLANK", "\u76EE\u5F55\u8DEF\u5F84\u4E0D\u80FD\u4E3A\u7A7A" }, 
  
  { "DIRECTORY_PRIVILEGES", "\u76EE\u5F55\u6743\u9650" }, 
  
  { "DIRECTORY_PRIVILEGES_CHANGED", "\u5DF2\u66F4\u6539\u5BF9\u76EE\u5F55\u5BF9\u8C61\u7684\u6743\u9650" }, 
  
  { "NULL_CONNECTION", "\u6570\u636E\u5E93\u8FDE\u63A5\u4E0D\u53EF\u7528" }, 
  
  { "NULL_ATTRIBUTES", "\u76EE\u5F55\u5BF9\u8C61\u5C5E\u6027\u4E3A\u7A7A" }, 
  
  { "GENERAL_TAB", "\u4E00\u822C\u4FE1\u606F" }, 
  
  { "PRIVILEGE_TAB", "\u6743\u9650" }, 
  
  { "TEST_FILE_SYSTEM", "\u6D4B\u8BD5\u6587\u4EF6\u7CFB\u7EDF" }, 
  
  { "USER_NAME", "\u7528\u6237\u540D" }, 
  
  { "REMOVE", "\u79FB\u53BB" }, 
  
  { "HOST_LOGIN_HEADER", "\u4E3B\u673A\u767B\u5F55" }, 
  
  { "PATH_CONFIRM_HEADER", "\u8DEF\u5F84\u786E\u8BA4" }, 
  
  { "AVAILABLE_USERS", "\u53EF\u7528\u7528\u6237" }, 
  
  { "SELECT_USER_HEADER", "\u9009\u62E9\u7528\u6237" }, 
  
  { "USER_LIST_MSG", "\u6B64\u9875\u663E\u793A\u5BF9\u6B64\u76EE\u5F55\u5177\u6709\u6743\u9650\u7684\u7528\u6237\u7684\u5217\u8868" }, 
  
  { "DIR_EXIST_MSG", "\u76EE\u5F55 {0} \u5B58\u5728" }, 
  
  { "DIR_NOT_EXIST_MSG", "\u76EE\u5F55 {0} \u4E0D\u5B58\u5728" }, 
  
  { "NOT_SYSDBA_INFO", "\u60A8\u672A\u4EE5 SYSDBA \u6743\u9650\u767B\u5F55\u3002\u65E0\u6CD5\u5206\u914D\u5BF9\u76EE\u5F55\u5BF9\u8C61\u7684\u6743\u9650" }, 
  
  { "PERM_NO_CHANGE", "\u60A8\u6CA1\u6709\u5BF9\u7528\u6237\u6743\u9650\u8FDB\u884C\u4EFB\u4F55\u66F4\u6539\u3002\u53EA\u6709\u5728\u66F4\u6539\u4E86\u6743\u9650\u7684\u60C5\u51B5\u4E0B\u624D\u663E\u793A\u201C\u663E\u793A SQL\u201D" }, 
  
  { "DIR_NAME_INVALID", "\u76EE\u5F55\u540D\u5305\u542B\u65E0\u6548\u5B57\u7B26\u3002" }, 
  
  { "DIR_PATH_INVALID", "\u76EE\u5F55\u8DEF\u5F84\u5305\u542B\u65E0\u6548\u7684\u5B57\u7B26\u3002" } };
}
