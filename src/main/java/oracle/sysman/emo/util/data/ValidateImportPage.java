package oracle.sysman.emo.util.data;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import oracle.sysman.emo.util.DBVerify;

/**
 * Builds Perl scripts that check the import page's directories and dump files, and hands them to
 * runPerlScript with ":" as the result delimiter.
 */
public class ValidateImportPage extends DBVerify
{
	//Dir Name if not provided
	   private static final String NO_DIR = "NO_DIR";

	   //Delimiter for results in the output string             
	   private static final String OUTPUT_DELIMITER = ":";

	   /**
	    * Verifies the Options: index file directory 
	    *                       and log files directory
	    * 
	    * For each directory the result holds whether it exists
	    * and whether it has the permissions, "NOK" when no
	    * directory is given.
	    *
	    * @param repConn a connection to the repository
	    * @param targetName Target Name
	    * @param targetType Target Type  
	    * @param username Username
	    * @param password  Password
	    * @param indexDirName Index Directory Name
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
	                                               String indexDirName,
	                                               String logDirName,
	                                               Locale locale)
	   {

	      // Either directory may be left out. The NO_DIR marker makes the script print NOK for
	      // both of its fields, and an unanchored match treats any name containing NO_DIR the same
	      // way.
	      if (indexDirName == null || indexDirName.equals(""))
	         indexDirName = NO_DIR;

	      if (logDirName == null || logDirName.equals(""))
	         logDirName = NO_DIR;

	      // The script prints four fields in a fixed order: index exists, index permission, log
	      // exists, log permission. With no index directory and a good log directory the output is
	      // "NOK:NOK:OK:OK:".
	      String script = 
	      "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n" +
	      "$indexDirName = $ARGV[0];\n" +
	      " $logDirName = $ARGV[1];\n" +
	      " if ($indexDirName !~ /" + NO_DIR + "/){\n" +
	      "   $retVal = dirExists($indexDirName);\n" +     
	      "   print \"$retVal" + OUTPUT_DELIMITER + "\";\n" +
	      "   if($retVal eq \"OK\"){\n" +
	      "     $retVal = dirPermission($indexDirName);\n" +
	      "     print \"$retVal" + OUTPUT_DELIMITER + "\";\n" + 
	      "   } \n" +
	      "   else {\n" +
	      "     print \"NOK" + OUTPUT_DELIMITER + "\";\n" +
	      "   } \n" +
	      " } \n" +
	      "else {\nprint \"NOK" + OUTPUT_DELIMITER + "NOK" + OUTPUT_DELIMITER + "\";\n" +
	      " } \n" +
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

	      // $ARGV[0] is the index directory and $ARGV[1] is the log directory. Swapping them swaps
	      // the result pairs.
	      String[] arguments = {indexDirName, logDirName};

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
	    *                 
	    * For each file the result holds whether it exists
	    * and whether it can be read, "NOK" for each check
	    * that could not be done.
	    *
	    * @param repConn a connection to the repository
	    * @param targetName Target Name
	    * @param targetType Target Type  
	    * @param username Username
	    * @param password  Password
	    * @param fileName HashMap
	    * @param locale
	    * @param do10i check the entries as directories instead of files
	    *  
	    * @return ArrayList
	    */
	   public static ArrayList validateFilesPage(Connection repConn,
	                                             String targetName,
	                                             String targetType,
	                                             String username,
	                                             String password,
	                                             HashMap fileName,
	                                             Locale locale,
	                                            boolean do10i)
	   {

	      //array of files
	      StringBuffer filesBuffer = new StringBuffer();

	      // Keys must be Integer 0 to size-1. Missing keys become the marker, and keys beyond
	      // size-1 are never read.
	      int size = fileName.size();

	      for (int i = 0; i < size; i++)
	      {
	         String value = (String)fileName.get(new Integer(i)); 
	         // Empty names use NO_DIR here, not a file marker, because both scripts test for
	         // NO_DIR.
	         if ((value == null) || (value.equals("")))
	            value = NO_DIR;

	         filesBuffer.append(value);
	         // ":::" matches the script's split /:::/. {0:"exp.dmp",1:null} gives
	         // "exp.dmp:::NO_DIR:::".
	         filesBuffer.append(OUTPUT_DELIMITER+OUTPUT_DELIMITER+OUTPUT_DELIMITER);
	      }

	      String files = filesBuffer.toString();

	      //for each file check if it exists and if it can be read
	      String script =
	      "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n" +
	      " $files = $ARGV[0];\n" +
	      " my @fileNames = split /:::/, $files;\n" +
	      " foreach $fileNames (@fileNames) {\n" +
	      " if ($fileNames =~ /" + NO_DIR + "/){\n" +
	      "   print \"NOK" + OUTPUT_DELIMITER + "NOK" + OUTPUT_DELIMITER + "\";\n" +
	      "   } \n" +
	      "   else { \n" +
	      "     $retVal = filesExist($fileNames);\n" +   
	      "     print \"$retVal\";\n" +
	      " EMD_PERL_DEBUG(\"validateFilePage:filesExist" +
	               "$fileNames:" +
	              "$retVal\");\n" + 
	      "     if($retVal eq \"OK" + OUTPUT_DELIMITER  + "\"){\n" +
	      "       $retVal = filesReadPermission($fileNames);\n" +
	      " EMD_PERL_DEBUG(\"validateFilePage:filesReadPermission" +
	               "$fileNames:" +
	               "$retVal\");\n"  +
	      "       print \"$retVal\";\n" +
	      "     } \n" +
	      "     else {\n" +
	      "       print \"NOK" + OUTPUT_DELIMITER + "\";\n" +
	      "     } \n" +
	      "   } \n" +
	      "  } \n" +
	      "" +
	      "  exit 0;\n" ;
	      // same checks done on directories
	      String script10i =
	      "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n" +
	      " $files = $ARGV[0];\n" +
	      " my @fileNames = split /:::/, $files;\n" +
	      " foreach $fileNames (@fileNames) {\n" +
	      " if ($fileNames =~ /" + NO_DIR + "/){\n" +
	      "   print \"NOK" + OUTPUT_DELIMITER + "NOK" + OUTPUT_DELIMITER + "\";\n" +
	      "   } \n" +
	      "   else { \n" +
	      "     $retVal = dirsExist($fileNames);\n" +   
	      "     print \"$retVal\";\n" +
	      " EMD_PERL_DEBUG(\"validateFilePage:dirsExist" +
	               "$fileNames:" +
	              "$retVal\");\n" + 
	      "     if($retVal eq \"OK" + OUTPUT_DELIMITER  + "\"){\n" +
			 "       $retVal = dirReadPermission($fileNames);\n" +
			 " EMD_PERL_DEBUG(\"validateFilePage:dirReadPermission" +
			           "$fileNames:" +
			           "$retVal\");\n" +
	      "       print \"$retVal" + OUTPUT_DELIMITER  + "\";\n" +
	      "     } \n" +
	      "     else {\n" +
	      "       print \"NOK" + OUTPUT_DELIMITER + "\";\n" +
	      "     } \n" +
	      "   } \n" +
	      "  } \n" +
	      "" +
	      "  exit 0;\n" ;

	      String[] arguments = {files};
	       // do10i swaps in the directory checks (dirsExist, dirReadPermission) but keeps the same
	       // argument and the same two fields per entry: exists, then read permission.
	       if(do10i)
	    	   script=script10i;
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
