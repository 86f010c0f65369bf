package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.io.StringReader;
import java.io.StringWriter;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;

import org.apache.log4j.Category;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Parses the definitions that CMProcessor.fetchAndParseDefs fetches, on a thread of its own: it
 * takes each Work from the one-slot queue (freeing the slot for the next fetch), splits its full
 * XML into its ROW elements and reports each object (schema, name, hash key of its DDL and its
 * row XML) to the processor's reportParseResult. An end-of-input Work ends the thread.
 */
class ParserWorkerThread extends Thread
{
    private final Work[] m_queue;

    ParserWorkerThread(Work[] queue)
    {
        super("CMParserWorker");
        m_queue = queue;
    }

    public void run()
    {
        while (true)
        {
            Work w;
            String text = null;
            synchronized (m_queue)
            {
                while (m_queue[0] == null)
                {
                    try { m_queue.wait(); } catch (InterruptedException ie) { return; }
                }
                w = m_queue[0];
                // The CLOB is read before the slot is freed: the next fetch reuses the statement.
                if (!w.isEnd())
                {
                    try
                    {
                        text = w.m_clob.getSubString(1, (int) w.m_clob.length());
                    }
                    catch (Exception e)
                    {
                        s_log.error("reading definitions " + w.m_seq + ": " + e.getMessage());
                    }
                }
                m_queue[0] = null;
                m_queue.notifyAll();
            }
            if (w.isEnd())
                return;
            if (text != null)
                parse(w, text);
        }
    }

    private void parse(Work w, String text)
    {
        int type = CMProcessor.objTypeToIntType(w.m_typeName);
        XMLDocument doc = (XMLDocument) CMXMLUtils.parseXMLDocument(new StringReader(text));
        if (doc == null)
            return;
        NodeList rows;
        try
        {
            rows = doc.selectNodes("/ROWSET/ROW");
        }
        catch (Exception e)
        {
            s_log.error("definitions " + w.m_seq + ": " + e.getMessage());
            return;
        }
        for (int i = 0; i < rows.getLength(); i++)
        {
            XMLNode row = (XMLNode) rows.item(i);
            String schema = null;
            String name;
            if (w.m_isSchemaType)
            {
                schema = CMXMLUtils.selectTextValue(row, "*/SCHEMA_OBJ/OWNER_NAME");
                name = CMXMLUtils.selectTextValue(row, "*/SCHEMA_OBJ/NAME");
            }
            else
            {
                name = CMXMLUtils.selectTextValue(row, "*/NAME");
            }
            try
            {
                String rowXML = (rows.getLength() == 1) ? text : rowDocument(row);
                String ddl = w.m_proc.generateDDL(CMProcessor.FULL_XML_TO_TOP_DDL, type,
                                                  new StringReader(rowXML), 0, null);
                String hashKey = (ddl == null) ? null : CMIOUtils.getEncodedKey(ddl);
                w.m_proc.reportParseResult(w.m_flag, type, schema, name, null, hashKey,
                                           rowXML, null);
            }
            catch (Exception e)
            {
                s_log.error("definition " + schema + "." + name + ": " + e.getMessage());
            }
        }
    }

    /** A ROWSET document text that holds the one row. */
    private static String rowDocument(Node row) throws java.io.IOException
    {
        StringWriter sw = new StringWriter();
        sw.write("<ROWSET>");
        ((XMLNode) row).print(sw);
        sw.write("</ROWSET>");
        return sw.toString();
    }

    private static final Category s_log = Category.getInstance(ParserWorkerThread.class);
}
