package oracle.sysman.emo.ob;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;

import oracle.sysman.db.ob.VolumesDS;
import oracle.sysman.emo.hamanager.HALogger;
import oracle.sysman.emo.util.EMLogger;

/**
 * Runs one remote operation on a background thread. Callers call startProcessing(), poll
 * processingDone(), then read getResult() or the messages.
 */
public class ObRemoteOpProcessBean
{
	private volatile boolean m_processingDone = false;
	private Thread m_progressThread = null;
	private ArrayList m_result = null;
	private String m_processId = null;
	private ObObject m_obj = null;
	private String m_action = null;
	private String m_command = null;
	private String m_destination = null;
	private VolumesDS m_vds = null;
	private String m_adminHost = null;
	private String m_adminHostOSUser = null;
	private String m_adminHostOSPass = null;
	private String m_osbUser = null;
	private String m_osbPass = null;
	private String m_att1 = null;
	private String m_att2 = null;
	private String m_real_path = null;

	
	private Connection m_repConn = null;
	private HALogger m_logger = new EMLogger("em.ob");

	public ObRemoteOpProcessBean(ObObject obj, String command)
	{
		// The id is the creation time in milliseconds, so two beans made in the same millisecond
		// share an id.
		m_processId = String.valueOf(System.currentTimeMillis());
		m_obj = obj;
		m_command = command;
	}
	
		
	public ObRemoteOpProcessBean(VolumesDS ds, String ah, String ahu, String ahp, String osbu, String osbp, String t1, String t2,Connection conn, String abPath)
	{
		m_processId = String.valueOf(System.currentTimeMillis());
		m_vds = ds;
		m_adminHost = ah;
		m_adminHostOSUser = ahu;
		m_adminHostOSPass = ahp;
		m_osbUser = osbu;
		m_osbPass = osbp;
		m_att1 = t1;
		m_att2 =t2;
		m_repConn = conn;
		m_real_path = abPath;
	}

	public boolean processingDone()
	{
		return m_processingDone;
	}
	 
	public VolumesDS getVolumesDS()
	{
		return m_vds;
	}
	

	public ArrayList getResult()
	{
		return m_result;
	}
	

	public String getAction()
	{
		return m_action;
	}

	public void setAction(String a)
	{
		m_action = a;
	}

	
	public String getDestination()
	{
		return m_destination;
	}

	public void setDestination(String d)
	{
		m_destination = d;
	}
	

	public String getCommand()
	{
		return m_command;
	}
	
	public Hashtable getErrors()
	{
		if (m_obj != null)
			return m_obj.getErrors();
		else
			return new Hashtable();
	}

	public Hashtable getWarnings()
	{
		if (m_obj != null)
			return m_obj.getWarnings();
		else
			return new Hashtable();
	}
	
	public Hashtable getInfo()
	{
		if (m_obj != null)
			return m_obj.getInfo();
		else
			return new Hashtable();
	}

	public String getProcessId()
	{
		return m_processId;
	}

	public void startProcessing()
	{
		m_processingDone = false;
		m_result = null;
		// The done flag and the old result are cleared before the thread starts, so a poll cannot
		// pick up the previous run's output.
		m_progressThread = new Thread(new ProgressThread());
		m_progressThread.start();
	}

	public void closeRepConnection()
	{
		if (m_obj != null)
			m_obj.closeRepConnection();
		else if (m_repConn != null)
		{
			try
			{
				m_repConn.close();
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		
	}

	
	private class ProgressThread
	implements Runnable
	{
		public void run()
		{
			// setDestination() must be called before startProcessing(), otherwise this throws
			// inside the thread. The other path needs the ObObject from the first constructor.
			try
			{
			if (m_destination.equals("manageVolumes"))
			{
				try 
				{
					
					// The object returned by populate becomes m_obj, so errors, warnings and the
					// final connection close go through it. If populate throws, m_obj becomes an
					// object that holds the exception as the run's error and closes the connection.
					m_obj = m_vds.populate(m_repConn, m_adminHost, m_adminHostOSUser, m_adminHostOSPass,	m_osbUser, m_osbPass, m_att1, m_att2, m_real_path);
				} catch (Exception e)
				{
					e.printStackTrace();
					m_obj = new ObObject(m_logger);
					m_obj.setRepositoryConnection(m_repConn);
					m_obj.addError("Error", e.toString());
				}

				
			}
			else
			{
				m_result = m_obj.runObCommand(m_command);
				// The first element is the remote operation's status code as a string, and "0"
				// means the call itself worked.
				String errorCode = (String)m_result.get(0);
	
				// Some errors are not due to the OB command but due to
				// something internal to OMS being wrong.  Make sure to 
				// return the error message of remoteOperation and not the
				// error of the OB command in these cases.
				//
				if (!errorCode.equals("0"))
				{
					m_result = m_obj.handleRemoteOpError(m_result);
				}
				// Else handle possible hndsrv error
				else
				{
					m_result = m_obj.handleOBError(m_result);
				}
				
			}
			}
			finally
			{
			// Only the volumes path catches exceptions. If the command path throws, the done flag
			// is still set here and the connection released.
			m_processingDone = true;
			closeRepConnection();
			}
		}
	}	
}
