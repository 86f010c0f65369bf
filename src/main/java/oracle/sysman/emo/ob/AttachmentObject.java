/*
 * Runs the OSB long device listing for one device and turns its "name: value" lines into
 * AttachmentsItem objects, starting a new item at each Host line. The parsed items are cached with
 * the name of the device they belong to and are rebuilt only when a different device is asked for.
 * Each call to getSelectedAttachments sorts the cached items by their selected flag into two
 * reused lists and returns the list of items that are not selected.
 */
package oracle.sysman.emo.ob;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Objects;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emo.hamanager.HALogger;

/**
 * Reads OSB <code>attachments</code> data of devices as
 * {@link oracle.sysman.emo.ob.AttachmentsItem}s.
 */
public class AttachmentObject extends ObObject
{
  private HALogger  m_logger        = null;
  /**
   * Null until the first query; after that it holds the items of m_attDevice.
   */
  private AttachmentsItem [] m_attachments  = null;
  private String m_attDevice = null;
  /**
   * Created once and cleared on each call, so a list returned earlier is the same object and
   * changes with the next call.
   */
  private ArrayList m_availAttachments = null; 
  private ArrayList m_selAttachments = null;

  public AttachmentObject(Connection repConn, ResourceBundle obBundle, 
                         String target, String targetUsername,
                         String targetPassword, String osbUsername,
                         String osbPassword, String abPath, HALogger logger)
  {
    super(repConn, obBundle, target, targetUsername, targetPassword, osbUsername,
          osbPassword, abPath, logger);
    m_logger = logger;
  }

  private void initializeAttachments(String device)
  {
    Vector                  ahVector = new Vector();
    AttachmentsItem         item     = null;

    ArrayList               commandOutput = null;
    boolean                 f_in    = false;
    String                  sTmp    = null;
    String                  sName   = null;
    String                  sValue  = null;
  
    String lComponent = null;
    String lHost = null;
    
    // get the list of attachments for the device
    commandOutput = getDeviceAttachments(device);

    for (int i=0; i<commandOutput.size(); i++)
    {
      sTmp = (String) commandOutput.get(i);
      // Blank lines and one-character lines are skipped before the colon split.
      if (sTmp == null || sTmp.length() <= 1)
      {
        continue;
      }
      // The name is the text before the first colon and the value the trimmed rest, so "Raw
      // device: /dev/x" gives "Raw device" and "/dev/x"; a longer line with no colon makes
      // substring throw.
      sName = sTmp.substring(0,sTmp.indexOf(":")).trim();
      sValue = sTmp.substring(sTmp.indexOf(":")+1).trim();
      if (sName == null || sValue== null)
      {
        continue;
      }

      // f_in records whether an item is open; each Host line stores the open item and starts a new
      // one, so field lines must follow a Host line.
      if (sName.equals("Host"))
      {
        if (f_in)
        {
          ahVector.add(item);
        }
        else
        {
          f_in = true;
        }
        item = new AttachmentsItem();
        item.setHost(sValue);
      }
      else if (sName.equals("Raw device"))
      {
        // Lines with any name other than the seven handled here are ignored.
        item.setFile(sValue);
      }
      else if (sName.equals("SCSI device"))
      {
        item.setSCSIDevice(sValue);
      }
      else if (sName.equals("ST device"))
      {
        item.setSTDevice(sValue);
      }
      else if (sName.equals("ST controller"))
      {
        item.setSTController(sValue);
      }
      else if (sName.equals("ST target"))
      {
        item.setSTTarget(sValue);
      }    
      else if (sName.equals("ST lun"))
      {
        item.setSTLun(sValue);
      }
    }

    // The last item has no Host line after it, so it is stored here; for Host h1, Raw device, Host
    // h2 the array gets two items.
    if (f_in)
    {
      ahVector.add(item);
    }
    m_attachments = new AttachmentsItem[ahVector.size()];
    ahVector.copyInto(m_attachments);
  }
  
  public ArrayList getDeviceAttachments(String dev)
  {
    // setup command line
    StringBuffer obCommand = new StringBuffer(obCLIPath);

    obCommand.append(" ");
    obCommand.append("--gui");
    obCommand.append(" ");
    obCommand.append("--user");
    obCommand.append(" ");
    obCommand.append(obUsername);
    obCommand.append(" ");
    obCommand.append("ls");
    obCommand.append("dev");
    obCommand.append(" ");
    // The subcommand is "ls" plus "dev", written as lsdev, with --nohierarchy and --long before
    // the quoted device name.
    obCommand.append("--nohierarchy");
    obCommand.append(" ");
    obCommand.append("--long");
    obCommand.append(" ");
    obCommand.append("\"");
    obCommand.append(dev);
    obCommand.append("\"");
    ArrayList results = runObCommand(obCommand.toString());
    String errorCode = (String) results.get(0);
    if (!errorCode.equals("0"))
    {
      return (handleRemoteOpError(results));
    }
    else 
      return (handleOBError(results));
  }

  /** 
   * Sorts the attachments of a specific device into selected and
   * available lists.
   * Selected indicate AttachmentsItems had been checked at attachments dialog
   * @param device Device which to retrieve attachment information
   * @return A list of the AttachmentsItems that are not selected
   */
  public ArrayList getSelectedAttachments(String device)
  {
    // Initialize (query) attachments data on first usage
    if (m_attachments == null || !Objects.equals(device, m_attDevice))
    {
      initializeAttachments(device);
      m_attDevice = device;
    }

    try
    {
      // Both lists are created together, so checking one of them is enough to know whether they
      // exist.
      if (m_selAttachments == null)
      {
        m_availAttachments = new ArrayList();
	m_selAttachments = new ArrayList();
      }
      else
      {
        m_availAttachments.clear();
	m_selAttachments.clear();
      }
  
      for (int i = 0; i < m_attachments.length; i++)
      {
        // Selected items go to m_selAttachments, which stays in the field; only the unselected
        // items are returned.
        if ( m_attachments[i].getSelected() == true)
	{
	  m_selAttachments.add(m_attachments[i]);
	}
        else
	{
	  m_availAttachments.add(m_attachments[i]);
        } 
      }
    }
    catch (Exception e)
    {
      // The list is still returned after a logged error, holding whatever was sorted before it.
      m_logger.error("Exception: ObObject.getSelectedAttachments(): " + e);
    } 
    return m_availAttachments;
  } 
  
}
