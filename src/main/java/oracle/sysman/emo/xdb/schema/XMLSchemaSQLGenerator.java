package oracle.sysman.emo.xdb.schema;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.xdb.XDBConstants;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * XMLSchemaSQLGenerator.Java
 */
public class XMLSchemaSQLGenerator
extends DBObjectSQLGenerator
implements  XMLSchemaSQLList, XDBConstants 
{
	private static final Category m_logger = Category.getInstance( "em.xdb" );	
	private static final String REGISTER_BINARYXML = "DBMS_XMLSCHEMA.REGISTER_BINARYXML";
	/**
	 * Returns a vector containing the drop SQLs
	 */
	public Vector getDropSQLs( DBObject object )
	{
		return null;
	}


	/**
	 * Returns create Schema SQL for the specified DBObject
	 */
	public String getCreateSQL( BaseAdminObject object )
	{
		// The cast assumes an XMLSchemaObject is passed in, and the source must not be null, since
		// equalsIgnoreCase is called on it.
		XMLSchemaObject 	schemaBean  = 	(XMLSchemaObject)object;
		String 				schemaSource = 	schemaBean.getResSource();
		
		logDebugMessage("####### XMLSchemaSQLGenerator.getCreateSQL() called for source: " + schemaSource );
		
		//
		//		Assemble sql statement
		//
		String 				createSQL	=	"";

		// URL and XML DB sources put every value into the SQL text. User and file sources leave
		// URL, document and owner as ? parameters. Any other source gives an empty string.
		if( schemaSource.equalsIgnoreCase("URLSOURCE") ||
			schemaSource.equalsIgnoreCase("XMLDBSOURCE"))
		{
			createSQL = getRegSchemaCreateSQLUsingURI( schemaBean );
		}
		else if( schemaSource.equalsIgnoreCase("USERSOURCE") ||
					schemaSource.equalsIgnoreCase("FILESOURCE"))
		{
			createSQL = getRegSchemaCreateSQLUsingCLOB( schemaBean );
		}	
		
		return createSQL;		
	}
	
	//
	//	Logging helpers
	//
	protected void logMessage( String msg, Priority priority )
	{
		// DEBUG goes through logDebugMessage so it is written only when debug logging is enabled.
		if(priority.equals(Priority.DEBUG))
			logDebugMessage(msg);
		else 
			m_logger.log( priority, msg);
	}
	
	protected void logException( String msg, Throwable th, Priority priority )
	{
		if(priority.equals(Priority.DEBUG))
			logDebugMessage(msg, th);
		else 
			m_logger.log( priority, msg, th);
	}

	protected void logDebugMessage( String msg )
	{
		if(m_logger.isDebugEnabled()) {
			m_logger.log( Priority.DEBUG, msg);
		}
	}	
	
	protected void logDebugMessage( String msg, Throwable th )
	{
		if(m_logger.isDebugEnabled()) {	
			m_logger.log( Priority.DEBUG, msg, th);
		}
	}
	
	private String getRegSchemaCreateSQLUsingURI( XMLSchemaObject schemaBean )
	{
		String 		sql      =  "";
		String 		bindings[] = null;
		
		// The binary form takes one more value, the OPTIONS argument, at index 8.
		if( schemaBean.isBinaryXML() )
		bindings = new String[9];
		else
		bindings = new String[8];
		
		// The index order must match the %s order listed in the template. String values are quoted
		// and escaped here, while booleans go in as bare TRUE or FALSE.
		bindings[0] = "'" + escapeQuotes(schemaBean.getResURLName()) + "'"; 			// URL.Name
		
		//
		//	The schema document is either resolved inside the database from an
		//	XML DB resource, or read from the URL and passed as a literal.
		//
		StringBuffer buff = new StringBuffer();
		if(schemaBean.getResSource().equalsIgnoreCase("XMLDBSOURCE"))
		{
			// The database resolves this resource, so only its name is quoted, not the document
			// itself.
			buff.append("sys.UriFactory.getUri('");	
			buff.append(escapeQuotes(schemaBean.getXmlDBResName()));	
			buff.append("')");	
		}
		else if(schemaBean.getResSource().equalsIgnoreCase("URLSOURCE"))
		{
			buff.append("'");	
			// The document text is placed inline as a literal, so its quotes are doubled like any
			// other value.
			buff.append(escapeQuotes(getContentsFromURL(schemaBean.getResURL())));	
			buff.append("'");	
		}
		bindings[1] = buff.toString(); 			// URL (Schema text)	
		bindings[2] = getBooleanString(schemaBean.isSchemaLocal()); 
		bindings[3] = getBooleanString(schemaBean.isGenObjTypes()); 
		bindings[4] = getBooleanString(false); 									// genbean is always false
		bindings[5] = getBooleanString(schemaBean.isGenObjTables()); 
		bindings[6] = getBooleanString(schemaBean.isIgnoreRegErrors()); 	// Ignore Errors flag
		bindings[7] = "'" + escapeQuotes(schemaBean.getSchemaName()) + "'";		 		// Owner Name 
		
		if(schemaBean.isBinaryXML() == true)
		{					
			bindings[8] = REGISTER_BINARYXML; // bindings[8]=DBMS_XMLSCHEMA.REGISTER_BINARYXML
			sql = EMObjectSQLGenerator.doSubs( REGISTERXMLSCHEMA_USINGURI_BINARY, bindings );
		}
		else
		{							 		
			sql = EMObjectSQLGenerator.doSubs( REGISTERXMLSCHEMA_USINGURI, bindings );
		}
		return sql;
	}	
	
	/**
	 * Returns null on a malformed URL or a read failure. Lines are read as UTF-8 and joined with
	 * a newline after each line.
	 */
	public static String getContentsFromURL( String urlString )
	{
		if(urlString != null)
		{
			URL 				customDSURL;
			BufferedReader 		reader 		= null;
			StringBuffer 		buff 		= new StringBuffer();      	
			try 
			{
				customDSURL = new URL(urlString);
				reader = 	new BufferedReader(
							new InputStreamReader(customDSURL.openStream(), "UTF-8"));
				
				String		readLine = null;
				while((readLine = reader.readLine()) != null)
				{
					buff.append(readLine).append('\n');
				}
				return buff.toString();
			}
			catch (MalformedURLException urlExcp)
			{ 
				// do nothing
			} 
			catch (IOException ioExcp)
			{ 
				// do nothing
			} 
			finally
			{
			    // Closing happens in finally so the stream is released on both the return path and
			    // the exception path.
			    if (reader != null)
				{
				    try 
				    {
				      	reader.close();
				      	reader = null;      
				    } 
				    catch (IOException ioExcp)  
				    { 
				      
				    }
				}
			}
		}
		return null;		
	}
	
	/**
	 * Gets the CreateSchema sql using a clob ( filesource and usersource )
	 */
	private String getRegSchemaCreateSQLUsingCLOB( XMLSchemaObject schemaBean )    
	{
		String 		sql = "";
		String 		bindings[] = null;
		
		// Indices here start at local, because schemaurl, schemadoc and owner are JDBC parameters
		// rather than substituted text.
		if( schemaBean.isBinaryXML() )
		bindings = new String[6]; 
		else
		bindings = new String[5]; 
		
		// schema URL, schema document and owner are bound directly by the calling statement
			
		bindings[0] = getBooleanString(schemaBean.isSchemaLocal()); 
		bindings[1] = getBooleanString(schemaBean.isGenObjTypes()); 
		bindings[2] = getBooleanString(false);	// genbean is always false
		bindings[3] = getBooleanString(schemaBean.isGenObjTables()); 
		bindings[4] = getBooleanString(schemaBean.isIgnoreRegErrors()); 	// Ignore Errors flag

		if (schemaBean.isBinaryXML() == true)
		{					
			bindings[5] = REGISTER_BINARYXML;
			sql = doSubs( REGISTERXMLSCHEMA_USINGCLOB_BINARY, bindings );
		}
		else
		{							 		
			sql = doSubs( REGISTERXMLSCHEMA_USINGCLOB, bindings );
		}
		return sql;
	}
	
	private String getBooleanString( boolean val )
	{
		String str = "FALSE";
		if( val )
		{
			str = "TRUE";		
		}		
		return str;	
	}

	// Doubles single quotes so the value can be placed inside a SQL string literal
	private static String escapeQuotes( String value )
	{
		if( value == null )
		{
			return null;
		}
		// For example, it's becomes it''s.
		return value.replace("'", "''");
	}
}
