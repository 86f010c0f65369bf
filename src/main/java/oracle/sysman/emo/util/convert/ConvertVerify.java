/*
 * Checks whether a file path exists on a target host by running a generated Perl script there
 * through DBVerify.runPerlScript. The script loads convert.pl and calls its filesExist on the path
 * passed as the first script argument. It prints "OK###" when the result equals "OK:" and "NOK###"
 * otherwise, and runPerlScript is given "###" as the output delimiter.
 */
package oracle.sysman.emo.util.convert;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Locale;

import oracle.sysman.emo.util.DBVerify;

import org.apache.log4j.Category;

public class ConvertVerify extends DBVerify
{    
  private static final Category m_logger = Category.getInstance("em.jobs.convert");

  private static final String DB_COMMON_PL =
    "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n";

  private static final String CONVERT_PL =
    "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/convert/convert.pl\";\n";

  // constructor
  public ConvertVerify()
  { 
  }

  // checks on the target host whether the given file exists
  public static ArrayList verifyMigrationPage(
    Connection repConn,
    String targetName,
    String targetType,
    String username,
    String password,
    String filePath, 
    Locale locale)
  {
    String script = CONVERT_PL +
		     "$filePath = $ARGV[0];\n" +
		     "$retVal = \"\";\n" +
		     "$fileExist = filesExist($filePath);\n" +
      "if($fileExist eq \"OK:\"){\n" +
      "  $retVal .= \"OK" +
                           "###" + "\";\n" +
      "}\n" +
      "else{\n" +
      "  $retVal .= \"NOK" +
                           "###" + "\";\n" +
      "}\n" +
      "print \"$retVal\";\n" +
      "exit 0;\n";
 
    String[] arguments = {filePath};
    // Kept equal to the marker the script appends after OK or NOK.
    String outputDelimeter = "###";
    
    return DBVerify.runPerlScript(repConn, targetName, targetType, username, password,
                                  script, arguments, outputDelimeter, locale);
  }
}
