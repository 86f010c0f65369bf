/*
 * Moves data-masking metadata between a repository and XML, both as static methods for other code
 * and as a command-line tool in main. Export looks up one masking definition, by name and owner or
 * by a guid that a query first turns into name and owner, or loads the whole format library, and
 * writes it with exportTo to a timestamped file. Import parses XML through MetadataXMLHandler,
 * which yields either a Definition or a FormatCollection, and then calls that object's importTo.
 * The one Connection passed in is handed on to every object built, so all lookups and imports run
 * against the same repository.
 */
package oracle.sysman.dbTarget.db.masking.impexp;

import java.io.File;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.masking.uibean.CommandQueryHandler;
import oracle.sysman.emSDK.xml.XmlPrintWriter;

import org.apache.log4j.Category;

/**
 * Class ImpExpHandler is main entry class for masking import/export process.
 * The class is intended to load masking definitions and formats from repository
 * and also convert masking definition XML into definitions and save them in
 * repository.
 */

public class ImpExpHandler
{
  /**
   * Shared by all the static methods; debug output and stack traces are produced only when debug
   * logging is enabled for this class.
   */
  private static final Category s_log = Category.getInstance(
      ImpExpHandler.class );

  /**
   * Retrieves masking definition from repository for specified name,
   * for the specified owner.
   * @param connection connection to repository;
   * @return masking definition.
   */
  public static Definition getMaskingDefinition(Connection connection,
                                                String name, String owner)
  {
    // This overload always returns the object it builds and never returns null; initialize() runs
    // before the caller gets it.
    Definition definition = new Definition(connection, name, owner);

    definition.initialize();

    if (s_log.isDebugEnabled())
    {
      s_log.debug(" Retrieving masking definition: name=" + name + ", owner=" +
                  owner);

      if (definition == null)
      {
        s_log.debug(" Null definition.");
      }
    }

    return definition;
  }

  /**
   * Retrieves masking definition from repository for specified guid.
   * @param connection connection to repository;
   * @return masking definition.
   */
  public static Definition getMaskingDefinition(Connection connection,
                                                String guid)
  {
    // Resolves the guid in two steps: a query maps it to a name and owner, then the name/owner
    // overload loads the definition. Null comes back when no row matches or when the query throws
    // SQLException, which is swallowed.
    CommandQueryHandler queryHandler = CommandQueryHandler.instance();

    try
    {
      // The guid is the only bind value; DEFGUID_NUMCOL is passed as the number of columns to read
      // for each row.
      ArrayList results = queryHandler.executeQuery(connection,
                                                    SQLList.
                                                    s_getMaskingDefinitionGuid,
                                                    new String[]
                                                    {
                                                    guid}, SQLList.DEFGUID_NUMCOL);
      if (results == null || results.isEmpty())
      {
        if (s_log.isDebugEnabled())
        {
          s_log.debug("No definition found pertaininig to guid=" + guid);
        }
        return null;
      }

      // Each row is a String[] indexed by the SQLList constants; if several rows match, only the
      // first is used.
      String[] row = (String[]) results.get(0);

      return getMaskingDefinition(connection,
                                  row[SQLList.DEFGUID_NAME_IDX],
                                  row[SQLList.DEFGUID_OWNER_IDX]);
    }
    catch (SQLException se)
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug(" guid=" + guid);
        se.printStackTrace();
      }
    }

    // Reached only after a SQLException.
    return null;
  }

  /**
   * Retrieves masking formats from repository 
   * @param connection connection to repository;
   * @return collection of masking formats.
   */
  public static FormatCollection getMaskingFormats(Connection connection)
  {
    // Like the name/owner lookup, this never returns null. An empty format list is only logged, so
    // callers must check getFormats() themselves.
    FormatCollection formats = new FormatCollection(connection);

    formats.initialize();

    if (s_log.isDebugEnabled() &&
        (formats == null || formats.getFormats() == null ||
         formats.getFormats().size() == 0))
    {
      s_log.debug(" No masking formats.");
    }

    return formats;

  }

  /**
   * Imports masking definition represented in XML format to the repository.
   * @param connection connection to repository;
   * @param xml an xml string representation of metadata to be imported.
   * @throws Exception in case XML is invalid or import to repository failed.
   */
  public static String importMaskingDefinition(Connection connection,
                                             String xml)
      throws Exception
  {
    String ssguid = null;

    try
    {
      MetadataXMLHandler xmlhandler = new
          MetadataXMLHandler(connection);

      // The handler fills its object tree during this call; getMetadataObject is read only after
      // parsing has finished.
      Utilities.parseXMLString(xml, xmlhandler);

      Definition metadata = (Definition) xmlhandler.
          getMetadataObject();

      // Null comes back when the parser produced no object; otherwise the result is whatever
      // importTo returns.
      if(metadata != null) ssguid = metadata.importTo();

      return ssguid;

    }
    catch (Exception e)
    {
      // The stack trace is printed and the same exception is rethrown unchanged, so callers still
      // see the failure.
      e.printStackTrace();
      throw e;
    }
  }

  /**
   * Imports a list of masking formats represented in XML format to the repository.
   * @param connection connection to repository;
   * @param xml an XML string representation of metadata to be imported.
   * @throws Exception in case XML is invalid or import to repository failed.
   */
  public static Hashtable importMaskingFormats(Connection connection,
                                       String xml)
      throws Exception
  {
    try
    {
      MetadataXMLHandler xmlhandler = new
          MetadataXMLHandler(connection);

      Utilities.parseXMLString(xml, xmlhandler);

      FormatCollection metadata = (FormatCollection) xmlhandler.
          getMetadataObject();

      if (metadata == null) return null;

      // main treats the keys of the returned table as the names of formats that importTo skipped.
      return metadata.importTo();
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  /**
   * Lists the four accepted command forms: export by name and owner, export by guid, export of the
   * format library, and import from a file.
   */
  private static void printUsage()
  {
      System.err.println("Usage: ImpExpHandler -exp -n <name> -o <owner> -c <host:port:sid> -p <password>");
      System.err.println("       ImpExpHandler -exp -g <guid> -c <host:port:sid> -p <password>");
      System.err.println("       ImpExpHandler -exp -library  -c <host:port:sid> -p <password>");
      System.err.println("       ImpExpHandler -imp -f <xml>  -c <host:port:sid> -p <password>");
      System.err.println("name - name of masking definition");
      System.err.println("owner- owner of masking definition");
      System.err.println("guid - guid of masking definition");
      System.err.println("host:port:sid - identifies repository.");
      System.err.println("password - password of the repository SYSMAN user");
  }

  /** Main entry point for ImpExpHandler program.
   */
  public static void main(String[] args)
  {
    // With no arguments, only the usage text is printed.
    if (args == null || args.length == 0)
    {
      printUsage();
      return;
    }
    String name = null;
    String owner = null;
    String guid = null;
    String connStr = null;
    String impfile = null;
    String password = null;

    // Export is the default mode; only -imp switches to import, and -library picks the library
    // form of export.
    boolean export = true;
    boolean library = false;

    // base argument parsing
    try
    {
    // Options may come in any order, and a repeated option keeps its last value. Each value option
    // consumes the following argument through ++i. For "-c h:1:s -p", reading -p at index 2 moves
    // to index 3, which is out of range, and the catch below reports "-p".
    for (int i = 0; i < args.length; i++)
    {
      if (args[i].equals("-imp")) { export = false; }
      if (args[i].equals("-library")) { library = true; }
      if (args[i].equals("-n")) {name = args[++i];}
      if (args[i].equals("-o")) {owner = args[++i];}
      if (args[i].equals("-c")) {connStr = args[++i];}
      if (args[i].equals("-g")) {guid = args[++i]; }
      if (args[i].equals("-f")) { impfile = args[++i]; }
      if (args[i].equals("-p")) { password = args[++i]; }
    }
    }
    catch (ArrayIndexOutOfBoundsException e)
    {
      System.err.println(" Missing value for option " + args[args.length - 1]);
      printUsage();
      return;
    }

    // A connection string and a password are required in every mode, and both are checked before
    // any connection is opened.
    if (connStr == null)
    {
      System.err.println(" Specify connection string -c <host:port:sid>");
      printUsage();
      return;
    }

    if (password == null)
    {
      System.err.println(" Specify repository password -p <password>");
      printUsage();
      return;
    }

    // This single connection serves every later step of both the import and the export paths.
    Connection connection = CMDBUtils.getDBConnection(connStr, "SYSMAN", password);


    // Holds either a Definition or a FormatCollection; the branches below decide by runtime type
    // what to do with it.
    MetadataDescriptionBuilder metadata = null;

    if (!export)
    {
      if (impfile == null)
      {
        System.err.println(" Import file not specified");
        printUsage();
        return;
      }

      try
      {
        File xml = new File(impfile);

        MetadataXMLHandler xmlhandler = new MetadataXMLHandler(connection);

        // Unlike importMaskingDefinition, this path accepts either kind of document and dispatches
        // on the parsed type further down.
        Utilities.parseXMLFile(xml, xmlhandler);

        metadata = xmlhandler.getMetadataObject();

        if (metadata != null)
        {
          // The same timestamp names the output file and starts the timer. For ts = 1000 the file
          // is "/tmp/imported1000.xml".
          long ts = System.currentTimeMillis();

          String fileName = "/tmp/imported" + ts + ".xml";

          FileOutputStream os = new FileOutputStream(fileName);

          XmlPrintWriter pw = new XmlPrintWriter(os);

          // The finally block closes the writer even if exportTo throws; that exception then
          // reaches the outer catch and is reported as an import failure.
          try
          {
            metadata.exportTo(pw);

            pw.flush();
          }
          finally
          {
            pw.close();
          }

          // The time reported covers parsing and writing the file only, because importTo has not
          // run yet.
          System.err.println(" Imported metadta completed time spent [ms] is " +
                             (System.currentTimeMillis() - ts));
          System.err.println(" Export back to file is " + fileName);

          if (metadata instanceof Definition)
          {
            // A null ssguid is reported as an invalid target, naming the target read from the XML.
            String ssguid = ((Definition)metadata).importTo();
            if (ssguid != null)
            {
              System.err.println(" Import to repository completed " +
                                 "ssguid is " + ssguid);
            }
            else
            {
              System.err.println(" Import failed due to invalid target is " +
                                 ((Definition)metadata).getTarget());
            }
          }
          else if (metadata instanceof FormatCollection)
          {
            // A non-empty table means some formats were skipped; their names are the keys and are
            // printed on one line.
            Hashtable errors = ((FormatCollection)metadata).importTo();

            if (errors != null && !errors.isEmpty())
            {
              System.err.print(
                  " Import library completed with skipped formats: ");

              Enumeration e = errors.keys();
              StringBuffer names = null;
              String formatName = null;

              while (e.hasMoreElements())
              {
                formatName = (String) e.nextElement();

                // A separator goes before every name except the first, so keys A and B print as
                // "A; B". The order is whatever the Hashtable enumeration gives.
                if (names == null)
                {
                  names = new StringBuffer();
                }
                else
                {
                  names.append("; ");
                }
                names.append(formatName);
              }

              System.err.println(names.toString());
            }
            else
            {
              System.err.println(" Import library completed");
            }
          }
        }
        else
        {
          System.err.println(" Import failed null definition from parser");
        }
      }
      catch (Exception e)
      {
        System.err.println(" Import failed exception stack ... " );
        e.printStackTrace(System.err);
      }
      // Import mode ends here and never reaches the export code below.
      return;
    }


    // -library takes precedence over -g, and -g takes precedence over -n and -o. Both name and
    // owner are needed only when neither of the others was given.
    if (!library)
    {
      if (guid != null)
      {
        metadata = getMaskingDefinition(connection, guid);
      }
      else
      {
        if (name == null || owner == null)
        {
          // This message goes to standard output, while the other errors go to standard error.
          System.out.println(" One or more arguments missing.");
          printUsage();
          return;
        }

        metadata = getMaskingDefinition(connection, name, owner);
      }
    }
    else
    {
      metadata = getMaskingFormats(connection);
    }

    // If not null export ...
    if (metadata != null)
    {
      try
      {
        long ts = System.currentTimeMillis();

        // Same naming scheme as on import, so ts = 1000 writes "/tmp/mask1000.xml".
        String fileName = "/tmp/mask" + ts + ".xml";

        FileOutputStream os = new FileOutputStream(fileName);

        XmlPrintWriter pw = new XmlPrintWriter(os);

        // The writer is closed even when exportTo fails; the failure is then reported by the catch
        // below.
        try
        {
          metadata.exportTo(pw);

          pw.flush();
        }
        finally
        {
          pw.close();
        }

        System.err.println(" Export completed time spent [ms] is " +
                           (System.currentTimeMillis() - ts));
        System.err.println(" Export to file is " + fileName);

      }
      catch (Exception e)
      {
        System.err.println(" Export failed exception stack is ... ");
        e.printStackTrace(System.err);
      }
    }
    else
    {
      System.err.println(" Failed to retrieve metadata (null).");
    }
  }

}
