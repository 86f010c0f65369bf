/*
 * Wraps obtool's PNI commands (lspni, mkpni, rmpni) for one target and parses the lspni output
 * into PniItem objects. Each public method builds a command line from obCLIPath and obUsername,
 * runs it through runObCommand, and reads element 0 of the result as the exit status. A status
 * other than "0" returns whatever handleRemoteOpError returns. On success the raw results are
 * returned, except in getPniDefinitions, which parses them. removeClientFromAllPni delegates to
 * removeClientFromPni with no host.
 */
package oracle.sysman.emo.ob;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.emo.hamanager.HALogger;

/**
 * This class gets the Oracle backup PNI definitions
 *
 * 
 *   The real work of the business logic is done by the Oracle OSB utility (obtool)
 *
 */

public class PniObject extends ObObject {

    /**
     * Kept in this subclass so that its own methods can log errors.
     */
    private HALogger   m_logger     = null;

    public PniObject(Connection repConn,
        ResourceBundle obBundle,
        String target, String targetUsername, String targetPassword,
        String osbUsername, String osbPassword, String abPath,HALogger logger)
    {

        super(repConn, obBundle, target, targetUsername, targetPassword,
            osbUsername, osbPassword, abPath,logger);

        // Sets the same path that is passed to super just above.
        setAbPath(abPath);
         m_logger=logger;
    }

    /**
     * @param serverHostName: hostname of PNI item requested
     * @return ArrayList: list of PniItem objects from the queried target.
     */
    public ArrayList getPniDefinitions(String serverHostName)
    {
        //obtool --gui --user [ob_username] lspni [serverHostName]
        StringBuffer obCommand = new StringBuffer(obCLIPath);
        // A trailing space is always appended here, so without a host name the command ends in
        // "lspni ".
        obCommand.append(" ");
        obCommand.append("--gui");
        obCommand.append(" ");
        obCommand.append("--user");
        obCommand.append(" ");
        obCommand.append(obUsername);
        obCommand.append(" ");
        obCommand.append("ls");
        obCommand.append("pni");
        obCommand.append(" ");
        // Only a non-empty host name is added; a null or empty one lists without a host operand.
        if(serverHostName != null && serverHostName.length() > 0)
            obCommand.append(serverHostName);

        ArrayList results = runObCommand(obCommand.toString());
        String errorCode = (String)results.get(0);

        if(!errorCode.equals("0"))
        {
            return handleRemoteOpError(results);
        }
        else
        {
            // The successful output first goes through handleOBError, and what it returns is what
            // gets parsed.
            return parseResults( handleOBError(results), serverHostName );
        }


    }


    private ArrayList parseResults( ArrayList results, String serverHostName)
    {
        ArrayList listPniItems = new ArrayList();
        PniItem objPniItem = null;

        for( int index = 0; index < results.size(); index++ )
        {
            String sTmp = (String)results.get( index );
            if( ( sTmp != null ) && ( sTmp.length() > 0 ) )
            {
                // Each non-empty line must contain a colon, since substring(0, -1) throws when
                // indexOf finds none.
                String sName = sTmp.substring( 0, sTmp.indexOf( ":" ) ).trim();
                String sValue = sTmp.substring( sTmp.indexOf( ":" ) + 1 ).trim();
                // check to see if this is a "interface" attribute
                if( sName.equals("interface") && !sValue.equals("[none]") && sValue.length() > 0 )
                {
                    // this is the start of a new Pni object
                    if( objPniItem != null )
                        listPniItems.add( objPniItem ); // add this pni obj to the list
                    // Every item is tagged with the requested host name, not with a host read from
                    // the output.
                    objPniItem = new PniItem( serverHostName );
                    objPniItem.setInterface( sValue );

                } else if( sName.equals( "clients" ) && !sValue.equals("[none]") && sValue.length() > 0 )
                {
                    // Expects an earlier interface line, because objPniItem is null until one
                    // appears.
                    objPniItem.setClientNames( sValue );
                }

            }
        }   // *** end of for loop

        // The last item is added here, because no later interface line flushes it.
        if( objPniItem != null )
            listPniItems.add( objPniItem );     // add the final one to the list

        return listPniItems;
    }



    /**
     * This method creates a PNI object.
     *
     * @return commandOutput if successful or an error string
     *
     */
    public ArrayList createPni(String serverHostName, String interfaceName, String clients) {
        //obtool --gui --user [ob_username]
        //          mkpni
        //          --interface [interfaceName]
        //          --client [list of clients]
        //          [serverHostName]

        StringBuffer obCommand = new StringBuffer(obCLIPath);
        // interfaceName, clients and serverHostName are appended without quotes, so a value with
        // spaces is split into several arguments by obtool.
        obCommand.append(" ");
        obCommand.append("--gui");
        obCommand.append(" ");
        obCommand.append("--user");
        obCommand.append(" ");
        obCommand.append(obUsername);
        obCommand.append(" ");
        obCommand.append("mk");
        obCommand.append("pni");
        obCommand.append(" ");
        obCommand.append("--interface");
        obCommand.append(" ");
        obCommand.append(interfaceName);
        obCommand.append(" ");
        obCommand.append("--client");
        obCommand.append(" ");
        obCommand.append(clients);
        obCommand.append(" ");
        obCommand.append(serverHostName);

        ArrayList results = runObCommand(obCommand.toString());
        String errorCode = (String)results.get(0);
        if(!errorCode.equals("0"))
        {
            return handleRemoteOpError(results);
        }
        else
        {
            handleOBError(results);
            // On success the raw results are returned, and the return value of handleOBError is
            // discarded.
            return results;
        }


    }


    /**
     * This method deletes all pni objects of a server host.
     *
     * @return ArrayList
     */
    public ArrayList removeAllPni(String serverHostName) {
        //obtool --gui --user [ob_username] rmpni [serverHostName]

        StringBuffer obCommand = new StringBuffer(obCLIPath);
        // Runs "rmpni <host>" with no interface or client filter.
        obCommand.append(" ");
        obCommand.append("--gui");
        obCommand.append(" ");
        obCommand.append("--user");
        obCommand.append(" ");
        obCommand.append(obUsername);
        obCommand.append(" ");
        obCommand.append("rm");
        obCommand.append("pni");
        obCommand.append(" ");
        obCommand.append(serverHostName);

        ArrayList results = runObCommand(obCommand.toString());
        String errorCode = (String)results.get(0);
        if(!errorCode.equals("0"))
        {
            return handleRemoteOpError(results);
        }
        else
        {
            handleOBError(results);
            return results;
        }

    }

    public ArrayList removeClientFromAllPni(String clients) {

        // A null host leaves the command without a host operand.
        return removeClientFromPni(clients, null);

    }

    public ArrayList removeAllPniUsingInterface(String interfaces) {

        //obtool --gui --user [ob_username] rmpni --interface interfaceName

        StringBuffer obCommand = new StringBuffer(obCLIPath);
        obCommand.append(" ");
        obCommand.append("--gui");
        obCommand.append(" ");
        obCommand.append("--user");
        obCommand.append(" ");
        obCommand.append(obUsername);
        obCommand.append(" ");
        obCommand.append("rm");
        obCommand.append("pni");
        obCommand.append(" ");
        // Filters the removal by interface only, with no host operand.
        obCommand.append("--interface");
        obCommand.append(" ");
        obCommand.append(interfaces);

        ArrayList results = runObCommand(obCommand.toString());
        String errorCode = (String)results.get(0);
        if(!errorCode.equals("0"))
        {
            return handleRemoteOpError(results);
        }
        else
        {
            handleOBError(results);
            return results;
        }

    }

    public ArrayList removeClientFromPni(String clients, String serverHostName) {
        //obtool --gui --user [ob_username]
        //             rmpni
        //             --client clients [serverHostName]

        StringBuffer obCommand = new StringBuffer(obCLIPath);
        obCommand.append(" ");
        obCommand.append("--gui");
        obCommand.append(" ");
        obCommand.append("--user");
        obCommand.append(" ");
        obCommand.append(obUsername);
        obCommand.append(" ");
        obCommand.append("rm");
        obCommand.append("pni");
        obCommand.append(" ");
        obCommand.append("--client");
        obCommand.append(" ");
        obCommand.append(clients);
        obCommand.append(" ");
        // Only null omits the host; an empty string adds nothing after the space already appended.
        if( serverHostName != null )
        {
            obCommand.append(serverHostName);
        }

        ArrayList results = runObCommand(obCommand.toString());
        String errorCode = (String)results.get(0);
        if(!errorCode.equals("0"))
        {
            return handleRemoteOpError(results);
        }
        else
        {
            handleOBError(results);
            return results;
        }

    }
}
