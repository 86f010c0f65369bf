/*
 * Answers every SAX external-entity lookup with the one stream given to the constructor, whatever
 * the public or system ID; with no stream it returns null, so the parser resolves entities itself.
 */
package oracle.sysman.wlm.client;

import java.io.InputStream;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

class AnalysisEntityResolver implements EntityResolver
  {
    private InputStream m_is          = null;
    
    public AnalysisEntityResolver( InputStream is )
      {
        m_is = is;
      }
    
    public InputSource resolveEntity( String publicId, String systemId )
      throws SAXException
      {
        InputSource retSource = null;
        
        if ( m_is != null )
          retSource = new InputSource( m_is );
        
        return retSource;
      }
  }
