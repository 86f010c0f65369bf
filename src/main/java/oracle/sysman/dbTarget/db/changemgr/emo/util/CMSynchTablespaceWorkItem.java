package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emo.cmu.CMUtilComment;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLText;
import oracle.xml.parser.v2.XSLException;

import org.apache.log4j.Category;
import org.w3c.dom.Attr;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class is respponsible to synch tablespaces
 */
public class CMSynchTablespaceWorkItem extends CMSynchWorkItem
{
	/** log4j logging category */
	private static final Category s_log = Category.getInstance(CMSynchTablespaceWorkItem.class);

	private TSProp m_tsProps = null;

	/**
	 * Return the type name of this work item
	 */
	protected String getTypeName()
	{
		return "TABLESPACE";
	}

	/**
	 * Initialize from XML and load the tablespace properties.
	 */
	protected void initFromXML()
	{
		super.initFromXML();

		try
		{
			// A SQLException here is only printed. m_tsProps then stays null, so the next
			// getTablespaceProperties call queries again.
			getTablespaceProperties();
		}
		catch (SQLException ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Datafile paths are stripped before generateDDL runs, because the DDL is built from the
	 * edited document. The result is wrapped in a PL/SQL block that runs the CREATE only when no
	 * tablespace with this exact name exists yet.
	 */
	protected String generateSXML_TO_DDL(XMLDocument theDoc, int flags)
	{
		removeDatafilePaths(theDoc);
		String theDDL = this.getSynchGen().generateDDL(4, this.getType(), theDoc, flags);
		
		// Both the name and the DDL sit inside single-quoted literals, so their quotes are
		// doubled. For example, a stripped datafile written as 'users01.dbf' appears as
		// ''users01.dbf'' inside the execute immediate string.
		theDDL = "DECLARE\n" +
                 "  tblspcExists NUMBER := 0;\n" +
                 "BEGIN\n" +
                 "  select count(*) into tblspcExists\n" +
                 "  from dba_tablespaces\n" +
                 "  where tablespace_name = '" + quoteLiteral(this.getName()) + "';\n" +
                 "  if (tblspcExists = 0) then\n" + 
                 "    execute immediate '" + quoteLiteral(theDDL) + "';\n" +
                 "  end if;\n" + 
                 "end;\n";

		return theDDL;
	}

	// double single quotes so the value can be placed inside a PL/SQL string literal
	private static String quoteLiteral(String value)
	{
		return (value == null) ? null : value.replace("'", "''");
	}

	// strip out the path info leaving and return only the file name
	// fileName is guaranteed to be not-null
	private String stripPath(String fileName)
	{
		// A name with no separator yields "", and the caller then leaves that node unchanged.
		// Either separator ends the path, whatever the local one: "/u01/a.dbf" and
		// "D:\oradata\a.dbf" both yield "a.dbf".
		String file;
		int idx = Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\'));
		if (idx >= 0 && idx < fileName.length())
			file = fileName.substring(idx + 1);
		else
			file = "";

		return file;
	}

	// In case of cross platform the path should be removed from
	// datafile name. When importing, datafiles without path should be used
	protected void removeDatafilePaths(XMLDocument theDoc)
	{
		final XMLNode node = CMXMLUtils.getNode(theDoc, "//sxml:TABLESPACE/sxml:DATAFILE_LIST");
		if (node != null)
		{
			s_log.info("found //sxml:TABLESPACE/sxml:DATAFILE_LIST");
			final NodeList childNodes = node.getChildNodes();
			Node child = null;
			int l = childNodes.getLength();
			for (int i = 0; i < l; i++)
			{
				child = childNodes.item(i);
				if (child != null && child instanceof XMLNode)
				{
					String fileName = CMXMLUtils.getRelativeTextNodeValue((XMLNode) child, "sxml:NAME");
					if (s_log.isDebugEnabled())
					{
						s_log.info("found child " + child.getNodeName());
						s_log.info("found fileName " + fileName);
					}
					if (fileName != null && fileName.length() > 0)
					{
						// This impact is logged once for every datafile entry that has a non-empty
						// name, before its path is stripped.
						logImpact("USER_ERR", "CONTINUABLE_ERROR_SEV", new CMUtilComment(
								"TABLESPACE_NEEDS_CREATION"), new CMUtilComment("RESOLVE_TABLESPACE_NEEDS_CREATION"),
								this.getType(), "", this.getName());

						fileName = stripPath(fileName);
						if (fileName != null && fileName.length() > 0)
						{
							// The stripped name is wrapped in single quotes so the generated DDL
							// holds it as a string literal.
							fileName = "'" + fileName + "'";
							if (s_log.isDebugEnabled())
								s_log.info("Stripped filename is " + fileName);
							CMXMLUtils.setRelativeTextNodeValue((XMLNode) child, "sxml:NAME", fileName);
						}

					}
				}
			}
		}
		else
			s_log.info("//sxml:TABLESPACE/sxml:DATAFILE_LIST not found");
	}

	protected TSProp getTablespaceProperties() throws SQLException
	{
		// The properties are built once and cached. Every later call returns the same instance.
		if (m_tsProps == null)
			m_tsProps = new TSProp();
		return m_tsProps;
	}

	/**
	 * This is an inner class to hold the extent management and allocation
	 * type of the tablespace on the source and target.
	 */

	class TSProp
	{
		private static final String ALLOCATION_TYPE_USER = "USER";

		private static final String ALLOCATION_TYPE_SYSTEM = "SYSTEM";

		private static final String ALLOCATION_TYPE_UNIFORM = "UNIFORM";

		private static final String EXTENT_MANAGEMENT_LOCAL = "LOCAL";

		private boolean m_islocallyManagedSrc;
		private String m_allocationTypeSrc;
		private boolean m_islocallyManagedTgt;
		private String m_allocationTypeTgt;

		// side 2 is the source, any other side the target
		protected String getAllocationType(int side)
		{
			if (side == 2)
				return m_allocationTypeSrc;
			else
				return m_allocationTypeTgt;
		}

		protected boolean islocallyManaged(int side)
		{
			if (side == 2)
				return m_islocallyManagedSrc;
			else
				return m_islocallyManagedTgt;
		}

		/**
		 * The document takes priority over the connections. Without one, the target (side 1) is
		 * read first and then the source (side 2).
		 */
		private TSProp() throws SQLException
		{
			XMLDocument theDoc = null;
			if ((theDoc = CMSynchTablespaceWorkItem.this.getDocument()) != null)
				initProperties(theDoc);
			else
			{
				initProperties(getSynchGen().getTargetConnection(), 1);
				initProperties(getSynchGen().getSourceConnection(), 2);
			}
		}

		private void initProperties(Connection con, int side) throws SQLException
		{
			// A null connection is skipped, so that side keeps its defaults: not locally managed,
			// and a null allocation type.
			if (con != null)
			{
				PreparedStatement stmt = null;
				ResultSet rs = null;
				try
				{
					stmt = con.prepareStatement(getTableSpacePropsSQL());
					stmt.setString(1, CMSynchTablespaceWorkItem.this.getName());
					rs = stmt.executeQuery();
					// Only the first row is used. If no row matches the name, the defaults stay in
					// place.
					if (rs.next())
					{
						if (side == 2)
						{
							if (rs.getString(1).equals(EXTENT_MANAGEMENT_LOCAL))
								m_islocallyManagedSrc = true;

							m_allocationTypeSrc = rs.getString(2);
						}
						else
						{
							if (rs.getString(1).equals(EXTENT_MANAGEMENT_LOCAL))
								m_islocallyManagedTgt = true;

							m_allocationTypeTgt = rs.getString(2);
						}

					}
				}
				finally
				{
					JDBCUtil.close(stmt);
					JDBCUtil.close(rs);
				}
			}
		}

		/**
		 * initialize properties from the tablespace definition document
		 */
		private void initProperties(XMLDocument doc)
		{
			// The TYPE text holds the source extent management, its "value1"
			// attribute the target one when it differs.
			String ext_mgmt = null;
			Node typeNode = null;

			try
			{
				typeNode = doc.selectSingleNode("//sxml:TABLESPACE/sxml:EXTENT_MANAGEMENT/sxml:TYPE",
						CMXMLUtils.getSXMLResolver());
			}
			catch (XSLException xsle)
			{
				xsle.printStackTrace();
			}

			if (typeNode != null)
			{
				NodeList childNodes = typeNode.getChildNodes();
				Node child = childNodes.item(0);
				if (child != null && child.getNodeType() == Node.TEXT_NODE)
					ext_mgmt = ((XMLText) child).getNodeValue();

				if (ext_mgmt != null && ext_mgmt.equals(EXTENT_MANAGEMENT_LOCAL))
					m_islocallyManagedSrc = true;

				if (typeNode.hasAttributes())
				{
					NamedNodeMap typeAttrs = typeNode.getAttributes();
					Attr att = (Attr) typeAttrs.getNamedItem("value1");
					// When value1 is present but not LOCAL, the target stays not locally managed.
					// Without value1, the target copies the source.
					if (att != null)
					{
						if (att.getValue().equals(EXTENT_MANAGEMENT_LOCAL))
							m_islocallyManagedTgt = true;
					}
					else
						m_islocallyManagedTgt = m_islocallyManagedSrc;
				}
				else
					m_islocallyManagedTgt = m_islocallyManagedSrc;

			}

		}

		private String getTableSpacePropsSQL()
		{

			return ("select " + " EXTENT_MANAGEMENT,ALLOCATION_TYPE" + " from dba_tablespaces" + " where "
					+ "tablespace_name = ?");
		}

	}

}
