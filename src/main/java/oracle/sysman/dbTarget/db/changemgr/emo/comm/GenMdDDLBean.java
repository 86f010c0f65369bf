/*
 * Builds displayable DDL scripts for one object or one baseline version held in a
 * change-management repository, and tells the page the title and destination to use. The
 * constructor records the request context and mode; OBJECT_MODE callers then run
 * generateMdapiDDLs, while BASELINE_MODE callers run initializeForBaselineMode, and both fill the
 * shared m_ddls vector that getGeneratedSQLs returns. In object mode the stored object XML is
 * turned into DDL by an XSL transform whose stylesheet is picked by typecode from the web
 * application's WEB-INF/xsls directory, and users and roles also get grant statements appended.
 * The static getters map a typecode to stylesheet file names for this and other transforms,
 * returning null where no stylesheet applies.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.zip.InflaterInputStream;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sql.BLOB;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMGenDDLProcessor;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMProcessor;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XSLProcessor;

import org.w3c.dom.Document;

public class GenMdDDLBean
{
	   public static final String FILE_SEPARATER = System.getProperty("file.separator");
	   /**
	    * Built with the platform separator so getRealPath can resolve it, for example
	    * "/WEB-INF/xsls" where the separator is "/".
	    */
	   public static final String WEBAPPS_XSL_PATH = FILE_SEPARATER + "WEB-INF" + FILE_SEPARATER + "xsls";
	   public static final String ORACLE_HOME = "ORACLE_HOME";

	   /**
	    * Only these two mode values are handled; any other mode leaves both the title and m_dest
	    * unset, and generateMdapiDDLs rejects it.
	    */
	   public static final int    OBJECT_MODE   = 0;
	   public static final int    BASELINE_MODE = 1;

	   // Max number of bytes to be returned for display
	   private static final int MAX_DISPLAY_SIZE_IN_BYTES = 100000;

	   private String            m_guid;
	   private int               m_version;
	   private int               m_mode;
	   private String            m_blName;
	   private int               m_typecode;
	   private String            m_objectName;
	   private String            m_objectSchema;

	   private Connection        m_repConn;
	   /**
	    * Set by the constructor in object mode, but in baseline mode only once
	    * initializeForBaselineMode finds the baseline row, so it stays null until then.
	    */
	   private String            m_titleString;
	   /**
	    * Only set in baseline mode; null in object mode.
	    */
	   private String            m_dest;
	   /**
	    * Holds the generated DDL strings in output order; null until generateMdapiDDLs or a
	    * successful initializeForBaselineMode fills it.
	    */
	   private Vector            m_ddls;
	   /**
	    * Absolute directory of the stylesheets, or null when the servlet container cannot map
	    * WEB-INF/xsls to a real path, in which case getXSLFilePath also returns null.
	    */
	   private String 			 m_root     = null;
	   private ServletContext    m_context;
	   private HttpServletRequest m_request;
	   private Locale			 m_locale;

	   public GenMdDDLBean(ServletContext context, HttpServletRequest request,
			Connection repConn,
		    String guid, int version, int genMode,
			int typecode, String oname, String sname)
	   {
	 	   m_repConn	      = repConn;
	       m_context          = context;
	       m_request          = request;
		   // Reads the locale from the request, so request must not be null; the same locale picks
		   // the message bundle here and in initializeForBaselineMode.
		   m_locale			  = request.getLocale();
	       m_guid 			  = guid;
	       m_version	      = version;
	       m_mode 			  = genMode;
		   m_root 			  = m_context.getRealPath(GenMdDDLBean.WEBAPPS_XSL_PATH);

	       ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_locale);

		   // typecode, oname and sname are stored only in object mode; in baseline mode they are
		   // ignored and the title waits for the baseline name from the repository.
		   if (m_mode == OBJECT_MODE)
		   {
			   m_typecode		  = typecode;
			   m_objectName 	  = oname;
			   m_objectSchema 	  = sname;

			   m_titleString      = MessageFormat.format(CMUIUtils.getDisplayString(rb,"GENERATE_OBJECT_DDL"),
													new Object[]{m_objectName});
		   }
		   else if (m_mode == BASELINE_MODE)
           {
			   m_dest = EMServletUtil.getConsoleServletPath(m_context) + "/database/changemgr/specDef";
		   }
	   }

	   /**
	    * Reads the baseline name and the compressed DDL blob from the repository
	    * and loads the DDL into the m_ddls vector.
	    *
	    * @exception SQLException
	    * @exception IOException
	    */
	   public void initializeForBaselineMode()
	   	throws SQLException, IOException
	   {
		   PreparedStatement stmt = null;
		   ResultSet         rs   = null;
		   BLOB              lob  = null;

		   try
		   {
			   // Selects the name and DDL blob for one baseline version, joined across the
			   // baseline and version tables and filtered on a fixed ddl_status value.
			   stmt = m_repConn.prepareStatement(
					   				"select baseline_name, ddl " +
									"from mgmt_cm_baselines bl, mgmt_cm_baseline_versions bv " +
									"where bl.baseline_guid = bv.baseline_guid and " +
									"bv.baseline_guid = hextoraw(?) and " +
									"bv.baseline_version = ? and " +
									"bv.ddl_status = -5 "
								);

			   // baseline guid and version
			   stmt.setString(1, m_guid);
			   stmt.setInt(2, m_version);

			   rs = stmt.executeQuery();

			   // Only the first matching row is used; with no row, m_blName and lob stay null, so
			   // neither the title nor m_ddls is set.
			   if (rs.next())
			   {
				   m_blName = rs.getString("baseline_name");
				   lob = (BLOB)rs.getBlob("ddl");
			   }

			   // now generate Title
		   	   if (m_blName != null)
		   	   {
				   ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_locale);
		   		   // Uses the same message key as object mode, with the baseline name and version
		   		   // in place of the object name.
		   		   m_titleString  = MessageFormat.format(CMUIUtils.getDisplayString(rb,"GENERATE_OBJECT_DDL"),
		    									new Object[]{CMUIUtils.getNameWithVersion(m_blName, m_version)});
		   	   }

			   if (lob!= null)
		   	   {
				   // read lob data
				   ByteArrayOutputStream buf = new ByteArrayOutputStream();
				   // The blob content is inflated while it is read, so it must be stored in the
				   // zlib format that InflaterInputStream's default Inflater expects.
				   InflaterInputStream is = new InflaterInputStream(lob.getBinaryStream());
				   try
				   {
					   // The chunk size follows the blob's own buffer size, and each read may
					   // return fewer bytes than that.
					   byte[] sink = new byte[lob.getBufferSize()];
					   int total = 0;
					   int cnt = 0;
					   // total counts every byte inflated, including the chunk that crosses the
					   // limit; with 40000-byte chunks, 40000 and 80000 are kept, the third raises
					   // total to 120000, is dropped, and the loop stops with 80000 bytes
					   // buffered.
					   while( (cnt = is.read(sink)) != -1 )
					   {
						   // Stop reading once the total number of bytes exceeds
						   // MAX_DISPLAY_SIZE_IN_BYTES; the chunk crossing the
						   // limit is not appended.
						   if ((total +=  cnt) <= MAX_DISPLAY_SIZE_IN_BYTES)
						   {
							   buf.write(sink, 0, cnt);
						   }
						   else
						   {
							   break;
						   }
					   }

					   // Prints the raw total, which after a break is above
					   // MAX_DISPLAY_SIZE_IN_BYTES even though fewer bytes were kept.
					   System.out.println(" >>> Total bytes read = min(" + total +
											"," + MAX_DISPLAY_SIZE_IN_BYTES  + ")");
				   }
				   finally
				   {
					   is.close();
				   }

				   // Baseline mode yields a single entry: the whole decoded (possibly shortened)
				   // script.
				   m_ddls = new Vector(1);
		   		   m_ddls.add(buf.toString("UTF-8"));
		   	   }
		   }
		   catch (SQLException  e)		 { throw(e); }
		   catch (IOException   e)		 { throw(e); }
		   finally  			  		 { JDBCUtil.close(stmt, rs); }
	   }

	   public boolean getBaselineMode()
	   {
		   // Any mode other than BASELINE_MODE, including an unknown value, yields false.
		   return (GenMdDDLBean.BASELINE_MODE == m_mode);
	   }

	   public void generateMdapiDDLs()
	   	throws Throwable
	   {
		   // A fresh vector is created on every call, so calling again replaces rather than
		   // extends earlier results.
		   m_ddls = new Vector();

		   if (m_mode == OBJECT_MODE)
		   {
			   generateForObject();
		   }
		   else
		   {
		   	   throw new Throwable(
			   		"generateForObject only supported for OBJECT_MODE");
		   }
	   }
	   /**
	    * Fetches the object definition XML for the stored baseline, object schema, name and
	    * typecode, transforms it into one DDL string, and for users and roles appends the grant
	    * DDL built by CMGenDDLProcessor after it.
	    */
	   private void generateForObject()
	   	throws Throwable
	   {
		   if (m_mode != OBJECT_MODE)
		   {
		   	throw new Throwable("Invalid mode for generate object DDL.");
		   }

		   Document xml = null;
		   try
		   {
			   // Any failure while fetching is passed straight to the caller, leaving m_ddls
			   // empty.
			   xml = CMCommandHandler.instance().getBaselineObjectDefinition(m_repConn, m_guid,
		   								 m_version, m_objectSchema,
										 m_objectName, m_typecode);
		   }
		   catch (Throwable e) { throw e; }

		   String ddl = null;

		   // When no definition is found no main DDL is added, but the grant step below still runs
		   // for users and roles.
		   if (xml != null)
		   {
		   	   try
		   	   {
			   	   // The cast needs the returned Document to be the parser's XMLDocument
			   	   // implementation, otherwise a ClassCastException is raised.
			   	   ddl = processMDXML((XMLDocument)xml, getXSLFilePath(), m_typecode);
		   	   }
		   	   catch (Throwable e)
		   	   {
			   	   // Logs the stylesheet path before rethrowing, since a null or wrong path is a
			   	   // likely cause of a transform failure.
			   	   System.out.println("generateForObject xslfile:" + getXSLFilePath());
			   	   throw e;
		   	   }
		   }

		   if (ddl != null)
		   {
		   	   if (m_ddls == null)
		   	       m_ddls = new Vector(1);
			   m_ddls.add(ddl);
		   }

		   // Generate grant statements for users (16) and roles (17).
		   if ( (16 		== m_typecode ||
			   	 17 		== m_typecode) &&
			   m_objectName != null && !m_objectName.equals("PUBLIC"))
		   {
			   // Only users and roles other than PUBLIC reach this point, so the grant processor
			   // is never built for other types.
			   CMGenDDLProcessor cmDDLProc = new CMGenDDLProcessor(
					   							m_guid, m_version, m_context, m_repConn);

			   if (16	== m_typecode &&
			  	   m_objectName != null && !m_objectName.equals("PUBLIC"))
			   {
				   // Quota and proxy grants apply to users (16) only; roles skip straight to
				   // consumer groups.
				   cmDDLProc.generateQuotaGrantsSQLs(m_objectName);
				   cmDDLProc.generateProxyGrantsSQLs(m_objectName);
			   }

			   // consumer groups, then system, role and object grants for user/role
			   cmDDLProc.generateConsGroupsSQLs(m_objectName);

			   // System, role and object grants are produced only when the processor reports grant
			   // mode on; consumer groups are produced either way.
			   if  (cmDDLProc.getGrantMode())
			   {
				   cmDDLProc.generateSYSGrantsSQLs(m_objectName);

				   cmDDLProc.generateRoleGrantsSQLs(m_objectName);

				   cmDDLProc.generateObjGrantsSQLs(m_objectName);
			   }

               // Grant statements follow the main DDL, so a user's script is the creation
               // statement first and the grants after it.
               m_ddls.addAll(cmDDLProc.getGrantDDLs());
		   }
   	   }

		/**
  		 * Process the metadata xml document which is stored in the changemanagement
  		 * repository. This method is used to transform the metadata xml into
  		 * the database readable ddl using the stylesheet named by xslfile.
  		 *
  		 * @param xml
  		 * @param xslfile File name for XSLTransformation.
  		 * @param typecode
  		 */
  		private static String processMDXML(XMLDocument xml, String xslfile,
  										 int typecode)
  			throws Throwable
  		{
			// Buffers used for conversion purpose.
			// We can only use streams to obtain
			// the output produced by the XSLProcessor.

			ByteArrayOutputStream bos  = new ByteArrayOutputStream();
  			// Every exception from parsing or transforming is rethrown unchanged; no partial
  			// output is returned.
  			try
  		    {
  			    // Instantiate the document
  			    DOMParser parser = new DOMParser();

			    // Do not ignore whitespaces ...
			    parser.setPreserveWhitespace(true);

			    // URL for the XSL file
			    URL xslURL = CMXMLUtils.createURL(xslfile);

			    // Parse the stylesheet.
			    parser.parse(xslURL);
			    // The stylesheet is parsed with whitespace preserved so layout inside the
			    // stylesheet reaches the generated script unchanged.
			    XMLDocument xsldoc = parser.getDocument();

       		    // Create an XSLProcessor.
    			XSLProcessor processor = new XSLProcessor();
      			// Sets the stylesheet's own URL as the base for resolving relative references in
      			// the stylesheet.
      			processor.setBaseURL(xslURL);

      			processor.showWarnings(true);

				// EMUSAGE parameter for the stylesheets
				processor.setParam("", "EMUSAGE", "2" );

		   		// Typecodes 0 and 11 get the SQL-terminator parameter set to "1"; typecode 0 also
		   		// gets the constraints-as-alter parameter, while other typecodes leave both at the
		   		// stylesheet defaults.
		   		if ((0 	== typecode) ||
				    (11 	== typecode)
 					)
		   		{
			   		processor.setParam("", CMProcessor.XFORM_PSTR_SQLTERMINATOR, "1");

			   		if ( 0 == typecode)
			   		{
				   		processor.setParam("", CMProcessor.XFORM_PSTR_CONSTS_AS_ALTER, "1");
			   		}
		   		}

      			// Generate the script.
      			processor.processXSL(
      					processor.newXSLStylesheet(xsldoc),
      					xml, bos);
    		}
  			catch(Exception e)
  			{
			  throw e;
  			}
    		// The transform output is written as bytes and decoded as UTF-8 to give the DDL
    		// string.
    		return (bos.toString("UTF-8"));
  		}

  		private String getXSLFilePath()
  		{
  			// Joins m_root and the stylesheet for m_typecode; if the typecode has no stylesheet
  			// the result ends in "null" rather than being null itself.
  			if (m_root != null)
  			{
  				String rt = m_root + FILE_SEPARATER
  				 + GenMdDDLBean.getStyleSheetName(m_typecode);
  				return rt;
  			}
  			else
  			{
  				return null;
  			}
  		}

  		public String getBrowserTitle()
  		{
    		// Before a baseline title is loaded this passes a null title to CMUIUtils.
    		return CMUIUtils.getBrowserTitle(m_request, getTitleString());
  		}

  		public String getTitleString()
  		{
    		return m_titleString;
  		}

  		public String getGenerateDDLDest()
  		{
    		return m_dest;
  		}

		public Vector getGeneratedSQLs()
  		{
  			return m_ddls;
		}

		 /**
		  * This method returns the proper style sheet file name according
		  * to the typecode.
		  *
		  * @param typecode  one object's type code
		  */
		 public static final String getStyleSheetName(int typecode)
		 {
		       // Plain DDL lookup, for example typecode 7 gives "kuproc.xsl".
		       return getStyleSheetName(typecode, false, false);
		 }

		 /**
		  * This method returns the proper style sheet file name according
		  * to the typecode.
		  *
		  * @param typecode  one object's type code
		  * @param isGrant
		  */
		 public static final String getStyleSheetName(int typecode, boolean isGrant)
		 {
		       return getStyleSheetName(typecode, isGrant, false);
		 }

		 /**
		  * This method returns the proper style sheet file name according
		  * to the typecode.
		  *
		  * @param typecode  one object's type code
		  * @param isGrant
		  * @param isDependent
		  */
		 public static final String getStyleSheetName(int typecode, boolean isGrant,
					  boolean isDependent)
		 {
			 	// The grant branch has its own small table: 0 and 1 map to "kugrant.xsl", 2 to
			 	// "kurolegr.xsl", and any other typecode to null.
			 	if (isGrant)
			 	{
					if (0 	== typecode || 1 == typecode)
					{
						return "kugrant.xsl";
					}
					else if (2 	== typecode)
					{
						return "kurolegr.xsl";
					}
					else
					{
						return null;
					}
				}
			else
			{
				// Dependent lookup only knows typecode 1 ("kucoment.xsl"); every other typecode
				// gives null and never falls through to the main table.
				if (isDependent)
				{
					if (1 == typecode)
					{
						return "kucoment.xsl";
					}
					else
					{
						return null;
					}
				}

				if (0 == typecode)
				{
					return "kutable.xsl";
				}
				else if (1 == typecode)
				{
					return "kuindex.xsl";
				}
				else if (2 == typecode)
				{
					return "kuview.xsl";
				}
				else if (3 == typecode)
				{
					return "kutrig.xsl";
				}
				else if (4 == typecode)
				{
					return "kusyn.xsl";
				}
				else if (6 == typecode)
				{
					return "kubody.xsl";
				}
				else if ((7 == typecode)
					|| (8  == typecode)
					|| (5 == typecode))
				{
					return "kuproc.xsl";
				}
				else if (9 == typecode)
				{
					return "kuseq.xsl";
				}
				else if (10 == typecode)
				{
					return "kudblink.xsl";
				}
				else if (11 == typecode)
				{
					return "kumview.xsl";
				}
				else if (12 == typecode)
				{
					return "kumviewl.xsl";
				}
				else if (13 == typecode)
				{
					return "kuclus.xsl";
				}
				else if (14 == typecode)
				{
					return "kutblspc.xsl";
				}
				else if (15 == typecode)
				{
					return "kurollbk.xsl";
				}
				else if (16 == typecode)
				{
					return "kuuser.xsl";
				}
				else if (17 == typecode)
				{
					return "kurole.xsl";
				}
				else if (18 == typecode)
				{
					return "kuprofil.xsl";
				}
				else if (19 == typecode)
				{
			  		return "kufull.xsl";
				}
				else
				{
			  		// Any typecode outside 0 to 19, such as 20 or a negative value, has no
			  		// stylesheet.
			  		return null;
				}
        	}
		 }

		 /**
		  * This method returns the proper sxml style sheet file name according
		  * to the typecode.
		  *
		  * @param typecode  one object's type code
		  */
		 public static final String getSxmlStyleSheetName(int typecode)
		 {

		     // Typecodes 5, 6, 7, 8, 15, 18, 19 and any unlisted value give null, so callers must
		     // handle a missing SXML stylesheet.
		     if (0 == typecode)
		     {
		         return "kustable.xsl";
		     }
		     else if (1 == typecode)
		     {
		         return "kusindex.xsl";
		     }
		     else if (2 == typecode)
			 {
		         return "kusview.xsl";
			 }
			 else if (3 == typecode)
			 {
		         return "kustrig.xsl";
			 }
			 else if (4 == typecode)
			 {
		         return "kussyn.xsl";
			 }
			 else if (6 == typecode)
			 {
				 return null;
			 }
			 else if ((7   == typecode) ||
					  (8   == typecode) ||
					  (5 == typecode))
			 {
				 return null;
			 }
			 else if (9 == typecode)
			 {
		         return "kusseq.xsl";
			 }
			 else if (10 == typecode)
			 {
		         return "kusdblk.xsl";
			 }
			 else if (11 == typecode)
			 {
		         return "kusmv.xsl";
			 }
			 else if (12 == typecode)
			 {
		         return "kusmvl.xsl";
			 }
			 else if (13 == typecode)
			 {
		         return "kusclus.xsl";
			 }
			 else if (14 == typecode)
			 {
		         return "kustbls.xsl";
			 }
			 else if (15 == typecode)
			 {
				 return null;
			 }
			 else if (16 == typecode)
			 {
		     	return "kususer.xsl";
			 }
			 else if (17 == typecode)
			 {
		         return "kusrole.xsl";
			 }
			 else if (18 == typecode)
			 {
				 return null;
			 }
			 else if (19 == typecode)
			 {
				 return null;
			 }
			 else
			 {
		  		return null;
			}
		 }


		 /**
		  * This method returns the proper sxml-to-ddl style sheet file name
		  * according to the typecode.
		  *
		  * @param typecode  one object's type code
		  */
		 public static final String getSxmlToDdlStyleSheetName(int typecode)
		 {

		     // Follows the same null cases as getSxmlStyleSheetName, plus typecode 102, which only
		     // this table maps.
		     if (0 == typecode)
		     {
		         return "kustabld.xsl";
		     }
		     else if (1 == typecode)
		     {
		         return "kusindxd.xsl";
		     }
		     else if (2 == typecode)
			 {
		         return "kusviewd.xsl";
			 }
			 else if (3 == typecode)
			 {
		         return "kustrigd.xsl";
			 }
			 else if (4 == typecode)
			 {
		         return "kussynd.xsl";
			 }
			 else if (6 == typecode)
			 {
				 return null;
			 }
			 else if ((7   == typecode) ||
					  (8   == typecode) ||
					  (5 == typecode))
			 {
				 return null;
			 }
			 else if (9 == typecode)
			 {
		         return "kusseqd.xsl";
			 }
			 else if (10 == typecode)
			 {
		         return "kusdblkd.xsl";
			 }
			 else if (11 == typecode)
			 {
		         return "kusmvd.xsl";
			 }
			 else if (12 == typecode)
			 {
		         return "kusmvld.xsl";
			 }
			 else if (13 == typecode)
			 {
		         return "kusclusd.xsl";
			 }
			 else if (14 == typecode)
			 {
		         return "kustblsd.xsl";
			 }
			 else if (15 == typecode)
			 {
				 return null;
			 }
			 else if (16 == typecode)
			 {
		     	return "kususerd.xsl";
			 }
			 else if (17 == typecode)
			 {
		         return "kusroled.xsl";
			 }
			 else if (18 == typecode)
			 {
				 return null;
			 }
			 else if (19 == typecode)
			 {
				 return null;
			 }
			 else if (102 == typecode)
			 {
				 return "kus1cnsd.xsl";
			 }
			 else
			 {
		  		return null;
			}
		 }

		 /**
		  * This method returns the proper sxml modify/full style sheet
		  * file name according to the typecode.
		  *
		  * @param typecode  one object's type code
		  */
		 public static final String getModifyFullXmlStyleSheetName(int typecode)
		 {
		 	 String ss = null;

			 // Typecodes 0 to 13 and 19 share "kumodtab.xsl"; 14, 15 and 16 have their own; 17, 18
			 // and any other value fall out of the switch and return null.
			 switch (typecode)
			 {
			   case 0:
			   case 1:
			   case 2:
			   case 3:
			   case 4:
			   case 5:
			   case 6:
			   case 7:
			   case 8:
			   case 9:
			   case 10:
			   case 11:
			   case 12:
			   case 13:
			   case 19:
			   {
			   	   ss = "kumodtab.xsl";
				   break;
			   }
			   case 14:
			   {
			   	   ss = "kumoddf.xsl";
				   break;
			   }
				case 15:
				{
					ss = "kumodrbs.xsl";
					break;
				}
				case 16:
				{
					ss = "kumodusr.xsl";
					break;
				}
			 }
			 return ss;
		 }

		 /**
		  * This method returns the proper sxml alter style sheet
		  * file name according to the typecode.
		  *
		  * @param typecode  one object's type code
		  */
		 public static final String getAlterSxmlStyleSheetName(int typecode)
		 {
		 	 String ss = null;

			 // Only the listed cases set a name; 4, 5, 6, 7, 8, 10, 19 and any other value return
			 // null.
			 switch (typecode)
			 {

			   case 0:
			   {
			   	   ss = "kuatable.xsl";
				   break;
			   }
			   case 1:
			   {
				   ss = "kuaindex.xsl";
				   break;
			   }
			   case 2:
			   {
				   ss = "kuaview.xsl";
				   break;
			   }
			   case 3:
			   {
				   ss = "kuatrig.xsl";
				   break;
			   }

			   case 9:
			   {
				   ss = "kuaseq.xsl";
				   break;
			   }
			   case 11:
			   {
				   ss = "kuamv.xsl";
				   break;
			   }
			   case 12:
			   {
				   ss = "kuamvl.xsl";
				   break;
			   }
			   case 13:
			   {
				   ss = "kuaclus.xsl";
				   break;
			   }
			   case 14:
			   {
				   ss = "kuatbls.xsl";
				   break;
			   }

			   // Typecode 15 is listed but leaves ss null, giving the same result as an unlisted
			   // typecode.
			   case 15:
				 {
				   break;
				 }
				 case 16:
				 {
					ss = "kuauser.xsl";
				   break;
				 }
				 case 17:
				 {
					ss = "kuarole.xsl";
					break;
				 }
				 case 18:
				 {
					ss = "kuaprofil.xsl";
					break;
				 }
			 }
			 return ss;
		 }

		 /**
		  * This method returns the alter sxml ddl style sheet
		  * file name, which is the same for every typecode.
		  *
		  * @param typecode  one object's type code
		  */
		public static final String getAlterSxmlToDdlStyleSheetName(
				 int typecode)

		 {
		    // The typecode is ignored; every caller gets the same file name.
		    return "kuaddl.xsl";
		 }


	  public int getVersion()
	
	  {
		  return m_version;
	  }

	  public String getBLName()
	
	  {
		  // Null until initializeForBaselineMode finds a baseline row, and always null in object
		  // mode.
		  return m_blName;
	  }




}
