package oracle.sysman.emo.util.data;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import oracle.sysman.emo.util.DBVerify;

/**
 * Builds Perl scripts that check the export page's directories and files, and hands them to
 * runPerlScript with ":" as the result delimiter.
 */
public class ValidateExportPage extends DBVerify
{
   
  //Dir Name if not provided
   private static final String NO_DIR = "NO_DIR";
   //File Name if not provided
   private static final String NO_FILE = "NO_FILE";
   //Delimiter for results in the output string             
   private static final String OUTPUT_DELIMITER = ":";

   /**
    * Verifies the Options: log files directory
    * 
    * For the directory the result holds whether it exists
    * and whether it has the permissions, "NOK" when no
    * directory is given.
    *
    * @param repConn a connection to the repository
    * @param targetName Target Name
    * @param targetType Target Type  
    * @param username Username
    * @param password  Password
    * @param logDirName Log Directory Name
    * @param locale 
    *  
    * @return ArrayList
    */
   public static ArrayList validateOptionsPage(Connection repConn,
                                               String targetName,
                                               String targetType,
                                               String username,
                                               String password,
                                               String logDirName,
                                               Locale locale)
   {

      // A missing name becomes the NO_DIR marker. The script tests for it with an unanchored
      // match, so any name containing NO_DIR also counts as not given.
      if (logDirName == null || logDirName.equals(""))
         logDirName = NO_DIR;

      // The script always prints two fields: exists, then permission. Permission is NOK when the
      // directory is missing, and both are NOK when no directory is given. For example "OK:OK:" or
      // "NOK:NOK:".
      String script = 
      "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n" +
      " $logDirName = $ARGV[0];\n" +
      " if ($logDirName !~ /" + NO_DIR + "/){\n" +
      "   $retVal = dirExists($logDirName);\n" +     
      "   print \"$retVal" + OUTPUT_DELIMITER + "\";\n" +
      "   if($retVal eq \"OK\"){\n" +
      "     $retVal = dirPermission($logDirName);\n" +
      "     print \"$retVal" + OUTPUT_DELIMITER + "\";\n" + 
      "   } \n" +
      "   else {\n" +
      "     print \"NOK" + OUTPUT_DELIMITER + "\";\n" +
      "   } \n" +
      " } \n" +
      "else {\n" +
      "  print \"NOK" + OUTPUT_DELIMITER + "NOK" + OUTPUT_DELIMITER + "\";\n" +
      " } \n" +
      "" +
      "  exit 0;\n" ;

      // The directory travels as a script argument, not inside the script text.
      String[] arguments = {logDirName};

      return runPerlScript(repConn, 
                           targetName, 
                           targetType, 
                           username, 
                           password, 
                           script, 
                           arguments,
                           OUTPUT_DELIMITER,
                           locale);
   }  
  /**
    * Verifies the files page: dump file names
    *                          dump file name directories
    *                 
    * For each directory the result holds whether it exists,
    * whether it has the permissions and whether the dump file
    * exists, "NOK" for each check that could not be done.
    *
    * @param repConn a connection to the repository
    * @param targetName Target Name
    * @param targetType Target Type  
    * @param username Username
    * @param password  Password
    * @param fileName HashMap
    * @param dirName HashMap
    * @param locale
    *  
    * @return ArrayList
    */
   public static ArrayList validateFilesPage(Connection repConn,
                                             String targetName,
                                             String targetType,
                                             String username,
                                             String password,
                                             HashMap fileName,
                                             HashMap dirName,
                                             Locale locale)
   {

      //array of files
      StringBuffer filesBuffer = new StringBuffer();

      // Keys must be Integer 0 to size-1. A missing key reads as null and becomes NO_FILE, and
      // keys beyond size-1 are never read.
      int size = fileName.size();
      
      for (int i = 0; i < size; i++)
      {
         String value = (String)fileName.get(new Integer(i)); 
         if ((value == null) || (value.equals("")))
            value = NO_FILE;
         
         filesBuffer.append(value);
         // ":::" matches the script's split /:::/, so a name containing ":::" would split into two
         // entries. {0:"a.dmp",1:""} gives "a.dmp:::NO_FILE:::", and Perl's split drops the
         // trailing empty field.
         filesBuffer.append(OUTPUT_DELIMITER+OUTPUT_DELIMITER+OUTPUT_DELIMITER);
      }
      
       //array of dir
       StringBuffer dirsBuffer = new StringBuffer();

       // Directories are keyed the same way. The script pairs directory i with file i through
       // $count, so both maps must use the same indices.
       int size1 = dirName.size();
       for (int i = 0; i < size1; i++)
       {
          String value = (String)dirName.get(new Integer(i)); 
          if ((value == null) || (value.equals("")))
             value = NO_DIR;
         
          dirsBuffer.append(value);
          dirsBuffer.append(OUTPUT_DELIMITER+OUTPUT_DELIMITER+OUTPUT_DELIMITER);
       }

      String files = filesBuffer.toString();
      // Each directory yields three fields: exists, permission, and dump file exists. The number
      // of fields follows the directory count, not the file count. dirsExist's result is compared
      // with "OK:", so it carries its own delimiter.
      String dirs = dirsBuffer.toString();

      //for each directory check if it exists and if it has the
      //permissions, then check if its dump file exists
      String script = 
      "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n" +
      " $files = $ARGV[0];\n" +
      " $dirs = $ARGV[1];\n" +
      " my @dirNames = split /:::/, $dirs;\n" +
      " my @fileNames = split /:::/, $files;\n" +
      " my $count=0;\n"+
      " foreach $dirNames (@dirNames) {\n" +
      " if ($dirNames =~ /" + NO_DIR + "/){\n" +
      "   print \"NOK" + OUTPUT_DELIMITER + "NOK" +
      OUTPUT_DELIMITER + "NOK" + OUTPUT_DELIMITER + "\";\n" +
      "   } \n" +
      "   else { \n" +
      "     $retVal = dirsExist($dirNames);\n" +   
      "     print \"$retVal\";\n" +
      " EMD_PERL_DEBUG(\"validateFilePage:dirExist " +
               "$dirNames:" +
              "$retVal\");\n" + 
      "     if($retVal eq \"OK" + OUTPUT_DELIMITER  + "\"){\n" +
      "       $retVal = dirPermission($dirNames);\n" +
      " EMD_PERL_DEBUG(\"validateFilePage:dirPermission: " +
               "$dirNames:$retVal\");\n" +
      "       print \"$retVal" + OUTPUT_DELIMITER + "\";\n" +
      "       if($retVal eq \"OK\"){\n" +
      "         if($fileNames[$count] =~ /" + NO_FILE + "/) {" +
      "           print \"NOK" + OUTPUT_DELIMITER + "\";\n" +
      "         } \n" +
      "         else { \n" +
      "           $retVal = filesExist($fileNames[$count]);\n" + 
      "           print \"$retVal\";\n" +
      "         } \n" +
      "       } \n" +
      "       else {\n" +
      "         print \"NOK" + OUTPUT_DELIMITER + "\";\n" + 
      "       }\n" +
      "     } \n" +
      "     else {\n" +
      "       print \"NOK" + OUTPUT_DELIMITER +
      "NOK" + OUTPUT_DELIMITER + "\";\n" +
      "     } \n" +
      "   } \n" +
      "   $count++;\n" +
      "  } \n" +
      "" +
      "  exit 0;\n" ;

      // Order matters: $ARGV[0] is the files and $ARGV[1] is the directories.
      String[] arguments = {files, dirs};

      return runPerlScript(repConn, 
                           targetName, 
                           targetType, 
                           username, 
                           password, 
                           script, 
                           arguments,
                           OUTPUT_DELIMITER,
                           locale);
   }
}
