/*
 * Reads a media server's backup and restore environment variables from "lshost --long" output and
 * caches them as VarsItem arrays. getSelectedVars fills the cache on first use through
 * initializeVars, which calls getMSVars, then returns both arrays in one list with backup entries
 * first. The cache is not keyed by server name, so once it is filled, later calls return the same
 * variables whatever name is passed.
 */
package oracle.sysman.emo.ob;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emo.hamanager.HALogger;

public class VarsObject extends ObObject
{
	private HALogger m_logger = null;

	private VarsItem[] m_backup_vars = null;
	private VarsItem[] m_restore_vars = null;
	
	private ArrayList m_availVars = null;

	public VarsObject(Connection repConn, 
					   ResourceBundle obBundle,
					   String target,
					   String targetUsername,
					   String targetPassword,
					   String osbUsername,
					   String osbPassword,
					   String abPath,
					   HALogger logger)
	{
		super(repConn, obBundle, target, targetUsername, targetPassword, osbUsername,
			  osbPassword, abPath, logger);
		m_logger = logger;
	}

	/**
	 * Each "Backup environment: NAME=VALUE" or "Restore environment: NAME=VALUE" line becomes a
	 * VarsItem, split at the first colon and then at the first "=". For example, "Backup
	 * environment: OB_DEVICE = tape1" gives name "OB_DEVICE" and value "tape1". Every non-empty
	 * line needs a colon, and matching lines need an "=".
	 */
	private void initializeVars(String ms)
	{
		Vector bVector = new Vector();
		Vector rVector = new Vector();
		VarsItem bItem = null;
		VarsItem rItem = null;
		String sTmp;
		
		ArrayList commandOutput = getMSVars(ms);

		String lComponent = null;
		String lHost = null;
		int f_bin = 0;
		int f_rin = 0;
		
		for( int i = 0; i < commandOutput.size(); i++ )
		{
			sTmp = (String)commandOutput.get( i );
			if( sTmp != null && !sTmp.equals("") )
			{

				String sName = sTmp.substring(0, sTmp.indexOf(":")).trim();
				String sValue = sTmp.substring(sTmp.indexOf(":") + 1).trim();
				
				// Backup environment
				if(sName.equals("Backup environment"))
				{
					String varName = sValue.substring( 0, sValue.indexOf( "=" ) ).trim();
					String varValue = sValue.substring ( sValue.indexOf( "=" ) + 1 ).trim();

					// f_bin and f_rin record whether an item is pending: each new item pushes the
					// previous one into its vector, and the last pending item is added after the
					// loop.
					if( f_bin != 0 )
						bVector.add(bItem);
					else
						f_bin = 1;

					bItem = new VarsItem();
					bItem.setType( VarsItem.VAR_TYPE_BACKUP );
					bItem.setName( varName );
					bItem.setValue( varValue );
				}

				// Restore environment
				else if(sName.equals("Restore environment"))
				{
					String varName = sValue.substring( 0, sValue.indexOf( "=" ) ).trim();
					String varValue = sValue.substring ( sValue.indexOf( "=" ) + 1 ).trim();

					if( f_rin != 0 )
						rVector.add(rItem);
					else
						f_rin = 1;

					rItem = new VarsItem();
					rItem.setType( VarsItem.VAR_TYPE_RECOVER );
					rItem.setName( varName );
					rItem.setValue( varValue );
				}
			}
		}

		if( f_rin != 0 )
			rVector.add(rItem);
		// Both caches are replaced with arrays, which are empty when no line matched.
		m_restore_vars = new VarsItem[rVector.size()];
		rVector.copyInto(m_restore_vars);

		if( f_bin != 0 )
			bVector.add(bItem);
		m_backup_vars = new VarsItem[bVector.size()];
		bVector.copyInto(m_backup_vars);

	}

	/**
	 * Runs "lshost --long" for the quoted server name. Whichever of the two error handlers
	 * returns, initializeVars parses its list.
	 */
	public ArrayList getMSVars(String ms)
	{
		StringBuffer obCommand = new StringBuffer(obCLIPath);
		obCommand.append(" ");
		obCommand.append("--gui");
		obCommand.append(" ");
		obCommand.append("--user");
		obCommand.append(" ");
		obCommand.append(obUsername);
		obCommand.append(" ");
		obCommand.append("ls");
		obCommand.append("host");
		obCommand.append(" ");
		obCommand.append("--long");
		obCommand.append(" \"");
		obCommand.append(ms);
		obCommand.append("\"");

		ArrayList results = runObCommand(obCommand.toString());
		String errorCode = (String) results.get(0);
		if (!errorCode.equals("0"))
			return handleRemoteOpError(results);
		else
			return handleOBError(results);
	}
	
	public ArrayList getSelectedVars(String ms)
	{
		if ((m_backup_vars == null) || (m_restore_vars == null))
		{
			initializeVars(ms);
		}
		
		try
		{
			// The list is rebuilt on every call, so callers get a fresh list even when the arrays
			// come from the cache. If copying throws, the exception is logged and the entries
			// added so far are returned.
			m_availVars = new ArrayList();
			
			for (int i = 0; i < m_backup_vars.length; i++)
			{
				m_availVars.add(m_backup_vars[i]);
			}		
			
			for (int i = 0; i < m_restore_vars.length; i++)
			{
				m_availVars.add(m_restore_vars[i]);
			}		
		}
		catch (Exception e)
		{
			m_logger.error("Exception: Vars.getSelectedVars(): " + e);
		}

		return m_availVars;
	}
}
