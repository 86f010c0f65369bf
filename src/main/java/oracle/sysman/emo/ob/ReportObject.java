package oracle.sysman.emo.ob;

import java.io.StringReader;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.emo.hamanager.HALogger;
import oracle.xml.parser.v2.DOMParser;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/** The ReportObject Class.
 *
 * The ReportObject class fetches reports and parses their xml.
 */
public class ReportObject extends ObObject
{
    private HALogger m_logger = null;

    private static final String XML_HEADER = "<?xml version='1.0' encoding='UTF-8'?>";

    // XML tags
    private static final String XML_PRODUCT = "product";
    private static final String XML_TYPE = "type";
    private static final String XML_LOCATION = "location";
    private static final String XML_CUSTID = "custid";

    // One set of tags for each row
    private static final String XML_ROW = "row";
    private static final String XML_ROW_VOLUME = "volume";
    private static final String XML_ROW_MOVE_DATE = "movedate";
    private static final String XML_ROW_NEXT_LOCATION = "nextloc";
    private static final String XML_ROW_BARCODE = "bar";
    private static final String XML_EXCEPTION_LOCATION = "expctloc";
    private static final String XML_STATUS = "status";

    // Allowed report types
    public static final String REPORT_TYPE_LOCATION = "location";
    public static final String REPORT_TYPE_EXCEPTION = "exception";
    public static final String REPORT_TYPE_SCHEDULE = "schedule";

    // other report types
    public static final String REPORT_TYPE_PICK = "pick";
    public static final String REPORT_TYPE_DIST = "dist";


    Document m_xml_doc = null;
    StringBuffer m_formatted_doc = null;

    String m_product = null;
    String m_location = null;
    String m_report_type = null;
    String m_customer_id = null;
    ArrayList m_rows = null;

    /** The constructor for ReportObject.
     * @param repConn the connection to the repository.
     * @param obBundle the resource bundle containing errors/properties.
     * @param target the target name the server resides on.
     * @param targetUsername the username to use to log into the remote host target.
     * @param targetPassword the password to use to log into the remote host target.
     * @param osbUsername the OS backup username.
     * @param ab_path the OS backup bin path.
     */
    public ReportObject(Connection repConn,
                        ResourceBundle obBundle,
                        String target,
                        String targetUsername,
                        String targetPassword,
                        String osbUsername,
                        String osbPassword,
                        String ab_path,
                        HALogger logger)
    {
        super(repConn, obBundle, target, targetUsername, targetPassword,
              osbUsername, osbPassword, ab_path, logger);
        setAbPath(ab_path);

        // Logger for this object
        m_logger = logger;
    }


    /**
     * Build and run the catrpt command.
     * @param type type of report
     * @param location location of report
     * @param from start date (for schedule reports)
     * @param to end date (for shchedule reports)
     * @return the xml buffer
     */
    public String catReport(String type, String location, String from, String to)
    {
        ArrayList results = null;
        StringBuffer obCommand = new StringBuffer(obCLIPath);
        StringBuffer sReturn = new StringBuffer();

        obCommand.append(" ");
        obCommand.append("--gui");
        obCommand.append(" ");
        obCommand.append("--user");
        obCommand.append(" ");
        obCommand.append(obUsername);
        obCommand.append(" ");
        obCommand.append("cat");
        obCommand.append("rpt");
        obCommand.append(" ");
        obCommand.append("--type");
        obCommand.append(" ");
        obCommand.append(type);
        obCommand.append(" ");
        obCommand.append("--location");
        obCommand.append(" ");
        obCommand.append(location);


        if (type.equals(this.REPORT_TYPE_SCHEDULE) && from!=null && to!=null)
        {
            obCommand.append(" ");
            obCommand.append("--from");
            obCommand.append(" ");
            obCommand.append(from);
            obCommand.append(" ");
            obCommand.append("--to");
            obCommand.append(" ");
            obCommand.append(to);
        }

        // Run the command and check status
        results = runObCommand(obCommand.toString());
        String sExitCode = (String)results.get(0);
        if(!sExitCode.equals("0"))
            return sExitCode;

        results = handleOBError(results);

        // Join the output; an empty report is replaced by a message.
        for (int i=0; i<results.size(); i++)
            sReturn.append((String)results.get(i));
        if (sReturn.length() == 0)
            sReturn.append(obBundle.getString("REPORT_EMPTY"));

        return sReturn.toString();
    }


    /** Build and run the catrpt command.
     * @param greg_date the id of the report.
     * @param type the type of report to be obtained.
     * @return the xml buffer.
     */
    public String catReport(String greg_date, String type)
    {
        ArrayList results = null;
        StringBuffer obCommand = new StringBuffer(obCLIPath);
        StringBuffer sReturn = new StringBuffer();

        obCommand.append(" ");
        obCommand.append("--gui");
        obCommand.append(" ");
        obCommand.append("--user");
        obCommand.append(" ");
        obCommand.append(obUsername);
        obCommand.append(" ");
        obCommand.append("cat");
        obCommand.append("rpt");
        obCommand.append(" ");
        obCommand.append("--type");
        obCommand.append(" ");
        obCommand.append(type);
        obCommand.append(" ");
        obCommand.append(greg_date);

        results = runObCommand(obCommand.toString());

	String sExitCode = (String)results.get(0);
        if(!sExitCode.equals("0"))
            return sExitCode;

        results = handleOBError(results);

        // Join the output; an empty report is replaced by a message.
        for (int i=0; i<results.size(); i++)
            sReturn.append((String)results.get(i));
        if (sReturn.length() == 0)
            sReturn.append(obBundle.getString("REPORT_EMPTY"));

        return sReturn.toString();
    }


    /** Parse the report xml into the report parameters.
     * @param reportParams the string containing the xml report.
     */
    public void parseXML(String reportParams)
    {
        StringBuffer xml_doc = new StringBuffer();

        xml_doc.append(XML_HEADER);
        xml_doc.append(reportParams);

        // Parse the XML string into a document
        try
        {
            StringReader sr = new StringReader(xml_doc.toString());
            InputSource is = new InputSource(sr);
            DOMParser parser = new DOMParser();
            parser.parse(is);
            m_xml_doc = parser.getDocument();
        }
        catch (Exception e)
        {
            m_logger.error("ReportObject: parseXML: " + e);
            m_xml_doc = null;
            m_product = null;
            m_location = null;
            m_report_type = null;
            m_customer_id = null;
            m_rows = null;
        }

        // Parse the xml doc into the report params
        this.parseDocument();
    }


    public String getProduct()
    {
        return m_product;
    }

    public String getLocation()
    {
        return m_location;
    }

    public String getReportType()
    {
        return m_report_type;
    }

    public String getCustomerID()
    {
        return m_customer_id;
    }

    public ArrayList getRows()
    {
        return m_rows;
    }

    /**
     * A method to get the string value of a text node.  The text node value
     * is returned with all leading and trailing whitespace removed.
     *
     * @param node The Node to read the value from
     * @return the string value
     */
    public static String getTextNodeValue(Node node)
    {
        String value = new String();
        NodeList childlist = node.getChildNodes();
        Node child = childlist.item(0);
        if (child != null)
        {
            value = child.getNodeValue();
        }

      return value.trim();
    }


    /**
     * Parse the Document into the ReportObject.
     */
    public void parseDocument()
    {
        String name = null;
        String value = null;
        NodeList childList;
        Node child = null;
        Node kid;
        NodeList kidlist;
        String kidname = null;
        String kidval = null;

        if (m_xml_doc == null)
            return;

        Element tlNode = m_xml_doc.getDocumentElement();
        childList = tlNode.getChildNodes();

        ArrayList rowitems = new ArrayList();
        for (int i=0; i<childList.getLength(); i++)
        {
            child = childList.item(i);

            if (child.getNodeType() == Node.ELEMENT_NODE)
            {
                name = child.getNodeName();
                value = null;

                // Row tag has nested level; others don't
                if (!name.equals(XML_ROW))
                    value = getTextNodeValue(child);

                if (name.equals(XML_PRODUCT))
                    m_product = value;
                else if (name.equals(XML_CUSTID))
                    m_customer_id = value;
                else if (name.equals(XML_LOCATION))
                    m_location = value;
                else if (name.equals(XML_TYPE))
                    m_report_type = value;
                else if (name.equals(XML_ROW))
                {
                    kidlist = child.getChildNodes();
                    ReportItem reportItem = new ReportItem();
                    for (int j=0; j<kidlist.getLength(); j++)
                    {
                        kid = kidlist.item(j);
                        if (kid.getNodeType() == Node.ELEMENT_NODE)
                        {
                            kidname = kid.getNodeName();
                            kidval = getTextNodeValue(kid);

                            // Map the values to the reportItem
                            if (kidname.equals(XML_ROW_VOLUME))
                                reportItem.setRowVolume(kidval);
                            else if (kidname.equals(XML_ROW_BARCODE))
                                reportItem.setRowBarcode(kidval);
                            else if (kidname.equals(XML_ROW_MOVE_DATE))
                                reportItem.setRowMoveDate(kidval);
                            else if (kidname.equals(XML_ROW_NEXT_LOCATION))
                                reportItem.setRowNextLocation(kidval);
                            else if (kidname.equals(XML_EXCEPTION_LOCATION))
                                reportItem.setRowExceptionLocation(kidval);
                            else if (kidname.equals(XML_STATUS))
                                reportItem.setRowStatus(kidval);
                        }
                    }
                    rowitems.add(reportItem);
                }
            }
            else if (child.getNodeType() == Node.TEXT_NODE)
            {
                m_logger.warn("TEXT_NODE found:" + child.getNodeName());
            }
            else if (child.getNodeType() == Node.DOCUMENT_NODE)
            {
                 m_logger.warn("DOCUMENT_NODE found" + child.getNodeName());
            }
        }
        m_rows = rowitems;

    }
}
