/*
 * Hands out SAX2 readers from one lazily created shared instance, building a fresh Oracle parser
 * wrapped in a ParserAdapter for every request.
 */
package oracle.sysman.emo.perf.bean.xml;

import java.net.URL;

import oracle.xml.parser.v2.SAXParser;

import org.apache.log4j.Category;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.ParserAdapter;

public class ReaderFactory
{
        private static ReaderFactory s_instance = null;
        private static final Category m_log = Category.getInstance("emSDK.xml");

	/**
	 * Shared by all callers; the last value set applies to every later getReader.
	 */
	private static String s_baseurl = null;

        public static void setBaseURL(String baseurl)
        {
	  s_baseurl = baseurl;
	}

        public synchronized static ReaderFactory instance()
        {
            if (s_instance == null)
	    {
                s_instance = new ReaderFactory();
	    }
            return s_instance;
        }
    
        public synchronized XMLReader getReader() throws SAXException
        {
            XMLReader reader = null;
            SAXParser parser = new SAXParser();
	    try 
	    {
	      if (s_baseurl != null)
	      {
  	          // A URL that cannot be built is logged and rethrown as SAXException.
  	          parser.setBaseURL(new URL("file://" + s_baseurl));
	      }
	    }
	    catch (Exception e)
	    {
	      m_log.error("Unable to set base URL " + s_baseurl, e);
	      throw new SAXException("Unable to set base URL " + s_baseurl, e);
            }
            // a new reader is created for every request
            reader = new ParserAdapter(parser);
            return reader;
        }

        public synchronized void returnReader(XMLReader reader)
        {
              // Readers are not pooled, so nothing is kept for reuse.
              return;
        }
}
