package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLText;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <CODE>CMSynchUserDefinedTypeWorkItem</CODE> is work item class used to keep
 * track of user-defined types work items.
 */
public class CMSynchUserDefinedTypeWorkItem extends CMSynchCreateOrReplaceWorkItem
{

	private boolean m_sourceHasTypeBody = false;

	private boolean m_targetHasTypeBody = false;

	private boolean m_sourceInstantiable = true;
	private boolean m_sourceHasRefDependency = false;
	private boolean m_targetHasRefDependency = false;
	private boolean m_sourceHasRefDependent = false;
	private boolean m_targetHasRefDependent = false;

	private boolean m_genIncompleteTypeDone = false;
	private String m_typeBodyDDL = null;

	protected String getTypeName()
	{
		return "TYPE";
	}

	/**
	 * 
	 * @return boolean depending on the current synch phase
	 */
	boolean getHasTypeBody()
	{
		boolean htb = false;
		if (onSource())
			htb = m_sourceHasTypeBody;
		else
			htb = m_targetHasTypeBody;
		return htb;
	}

	// side 2 is the source, any other side the target
	void setHasTypeBody(int side, boolean htb)
	{
		if (side == 2)
			m_sourceHasTypeBody = htb;
		else
			m_targetHasTypeBody = htb;
	}

	protected void initFromXML()
	{
		// The body flags are set only while the item is not yet initialized. This check runs
		// before super.initFromXML.
		if (!isInitialized())
		{
			if (onSource() && nodeExists(2, "/ROWSET/ROW/FULL_TYPE_T/TYPE_BODY_T"))
				m_sourceHasTypeBody = true;
			if (onTarget() && nodeExists(1, "/ROWSET/ROW/FULL_TYPE_T/TYPE_BODY_T"))
				m_targetHasTypeBody = true;
		}
		super.initFromXML();
	}

	/**
	 * Add a dependent work item to the current work item by calling the parent,
	 * then check the list of added dependencies, and use those dependencies
	 * that are of interest.
	 */
	protected void addChild(CMSynchDependency theChildDep) throws SQLException
	{
		// Only a type-3 child whose strength is exactly "REF" sets the flag. A null strength is
		// ignored.
		super.addChild(theChildDep);
		if (theChildDep.getDependType() == 3)
		{
			if (theChildDep.getDependencyStrength() != null && theChildDep.getDependencyStrength().equals("REF"))
			{
				m_targetHasRefDependent = true;
			}
		}
	}

	/**
	 * Add a parent dependency to the current work item by calling the parent,
	 * then check the list of added dependencies, and use those dependencies
	 * that are of interest.
	 */

	protected void addParent(CMSynchDependency theParentDep)
	{
		super.addParent(theParentDep);
		if (theParentDep.getDependType() == 3)
		{
			if (theParentDep.getDependencyStrength() != null && theParentDep.getDependencyStrength().equals("REF"))
			{
				m_targetHasRefDependency = true;
			}
		}

	}

	/**
	 * This is a bodiless CREATE OR REPLACE TYPE statement naming only the type, for example CREATE
	 * OR REPLACE TYPE followed by the quoted full name.
	 */
	String getCreateIncompleteTypeDDL()
	{
		return ("CREATE OR REPLACE TYPE " + getQuotedFullName());
	}

	/**
	 * generate DDL for user defined types. If mdapi produced DDL we use
	 * getCompState() to look for it and return it. If a tree is used then
	 * transform the tree to DDL.
	 * 
	 * @return String the DDL Statement generated for this work item.
	 */
	protected String generateCreateDDL(int side)
	{
		String theDDL = null;
		// When no document is set, the comparison result's document is used.
		XMLDocument theDoc = (getDocument() == null) ? getCompResult().getDocument() : getDocument();
		int transform = 0;
		if (theDoc != null)
		{
			// In comp state 4, the DDL is the text of the first MDAPIDDL element (its CDATA
			// sections joined). No type body DDL is produced in that case.
			if (getCompState() == 4)
			{
				NodeList ddls = theDoc.getElementsByTagName("MDAPIDDL");
				if (ddls != null && ddls.getLength() >= 1)
				{
					Node ddlNode = ddls.item(0);
					if (ddlNode != null)
					{
						XMLText ddlCdata = (XMLText) ddlNode.getChildNodes().item(0);
						theDDL = ddlCdata.getWholeText();
					}
				}
			}
			else
			{
				int flags = getSynchGen().getTransformParamFlags(20,
						transform);
				theDDL = getSynchGen().generateDDL(transform, this.getType(), theDoc, flags);
				if (getHasTypeBody())
				{
					// This second pass uses flags 20 and 21 to keep the type body DDL separate.
					// generateTypeBody emits it later as its own step.
					flags = getSynchGen().getTransformParamFlags(21, transform);
					m_typeBodyDDL = getSynchGen().generateDDL(transform, this.getType(), theDoc, flags);
				}
			}
		}
		return theDDL;
	}

	/**
	 * This method adds the create or replace statement for the current work
	 * item. This bit of DDL (create or replace) prevents other work items from
	 * failing.
	 */
	void genIncompleteType() throws SQLException
	{
		// This emits at most once, and only in states 4, 5 or 2. genRight sets the same flag, so
		// after genRight this adds nothing.
		if (m_genIncompleteTypeDone == false)
		{
			if (getState() == 4 || getState() == 5
					|| getState() == 2)
			{

				this.putStep(getCreateIncompleteTypeDDL());
				m_genIncompleteTypeDone = true;
			}
		}
	}

	/**
	 * check state is valid then create dependent objects to the left of
	 * CreateOrReplace.
	 * 
	 * @exception Exception
	 *                thrown when error occurs
	 */
	public void genLeft() throws SQLException, Exception
	{
		if (getGenLeftDone() == false)
		{
			// Type-3 children run genLeft first. The flag is set even when mustGenLeft is false,
			// so repeated calls do not recurse again.
			if (getState() == 4 || getState() == 5)
			{
				Vector pV = getChildren();
				if (pV != null)
				{
					Iterator pI = pV.iterator();
					while (pI.hasNext())
					{
						CMSynchDependency pDep = (CMSynchDependency) pI.next();
						if (pDep.getDependType() == 3)
						{
							diagOutput("genLeft called for " + pDep.getChild().getName());
							pDep.getChild().genLeft();
						}
					}
				}

				if (mustGenLeft())
					super.genLeft();

				setGenLeftDone(true);
			}
		}
	}

	/**
	 * Check if we must gen left
	 * 
	 * @return boolean true if we gen left
	 */
	private boolean mustGenLeft()
	{
		boolean mustDrop = false;
		if (getGenLeftDone() == false)
		{
			if (getState() == 4 || getState() == 5)
			{
				Vector pV = getParents();
				if (pV != null)
				{
					Iterator pIter = pV.iterator();
					while (pIter.hasNext())
					{
						CMSynchDependency dep = (CMSynchDependency) pIter.next();
						if (dep.getDependType() == 3)
						{
							// The first type-3 parent in state 4 or 5 is enough. The loop stops
							// there.
							if (dep.getParent().getState() == 4
									|| dep.getParent().getState() == 5)
							{
								mustDrop = true;
								break;
							}
						}
					}
				}
			}
		}
		return mustDrop;
	}// end mustGenLeft

	/**
	 * This method generates incomplete types for the parent types referenced
	 * by REF, then the dependency checked right side steps.
	 * 
	 * @exception Exception
	 *                thrown when error occurs
	 */
	public void genRight() throws SQLException, Exception
	{
		if (m_targetHasRefDependency)
		{
			Vector pV = getParents();
			if (pV != null)
			{
				Iterator pI = pV.iterator();
				while (pI.hasNext())
				{
					CMSynchDependency pDep = (CMSynchDependency) pI.next();
					if (pDep.getDependType() == 3)
					{
						// register this type with parent as incomplete
						if (pDep.getParent().getType() == 19)
						{
							if (pDep.getDependencyStrength() != null && pDep.getDependencyStrength().equals("REF"))
							{
								((CMSynchUserDefinedTypeWorkItem) pDep.getParent()).genIncompleteType();
							}
						}
					}
				}
			}
		}

		genRightDepCheck();
		m_genIncompleteTypeDone = true;

	}

	/**
	 * This method adds the type body step if a type body DDL was generated.
	 */

	void generateTypeBody() throws SQLException
	{
		if (m_typeBodyDDL != null)
			putStep(m_typeBodyDDL);
	}

	/**
	 * Returns false if the DDL declares the type NOT INSTANTIABLE.
	 */

	private boolean checkInstantiable(String ddl)
	{
		if (ddl != null)
		{
			StringTokenizer st = new StringTokenizer(ddl);

			String prevToken = null;
			String currentToken = null;
			while (st.hasMoreTokens())
			{
				currentToken = st.nextToken().toUpperCase();
				// Tokens are uppercased, and the match uses indexOf, so a token such as
				// "INSTANTIABLE;" still counts after "NOT".
				if (currentToken.indexOf("INSTANTIABLE") != -1 && prevToken.equals("NOT"))
					return false;

				prevToken = currentToken;
			}
		}
		// A null DDL is treated as instantiable.
		return true;
	}

	protected boolean isInstantiable()
	{
		String ddl = null;

		// The first create DDL is used when one exists. Otherwise in-scope items generate from the
		// source, and the rest from the target definition.
		if (getCreateDDL() != null)
			ddl = (String) getCreateDDL().elementAt(0);
		else
		{
			if (getSynchGen().inScope(this.getType(), this.getSchema(), this.getName()))
				ddl = generateCreateDDL(2);
			else
			{
				if (getDocument() == null)
				{
					try
					{
						setDocument(getSynchGen().getTargetDefinitionDoc(this.getType(), this.getSchemaOrNull(),
								this.getName()));
					}
					catch (SQLException se)
					{
						// A failure is only logged. Generation then falls back to the comparison
						// result's document.
						errorOutput("Exception while grabbing out of scope target definition" + se);
					}
				}

				ddl = generateCreateDDL(1);
			}
		}

		return checkInstantiable(ddl);
	}

	protected void releaseMemoryInitialProcess() throws SQLException
	{

		// Memory is released only when data is not being copied and create DDL already exists.
		if (!getSynchGen().getCopyData())
		{
			if (getCreateDDL() != null)
				super.releaseMemoryInitialProcess();
		}
	}

}
