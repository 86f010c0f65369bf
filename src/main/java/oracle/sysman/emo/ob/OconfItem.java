/*
 * Holds one configuration entry as a bean. It keeps a name, a host, selection and global flags,
 * copy and wait settings, database id and name lists as plain strings, and two string lists for
 * resources and content types. The two lists grow through their set methods, are emptied by the
 * reset methods, and are joined with ", " for display.
 */
package oracle.sysman.emo.ob;

import java.util.ArrayList;

public class OconfItem
{
	/**
	 * String fields start as null, not "", so their getters return null until set.
	 */
	private String m_name = null;
	private ArrayList m_res = new ArrayList();
	private String m_mf = null;
	private String m_host = null;
	private ArrayList m_contentTypes = new ArrayList();
	private boolean m_selected = false;
	private boolean m_global = false;
	private String m_copyNum = null;
	private String m_resourceWaitTime = null;
	private String m_db_id_list = null;
	private String m_db_name_list = null;
	
	public OconfItem()
	{
	
	}
	
	public void setName(String name)
	{
		m_name = name;
	}

	public String getName()
	{
		return m_name;
	}
	
	public void setRes(String res)
	{
		// Adds rather than replaces, and skips the literal "[none]", so an entry with no resources
		// keeps an empty list. A null argument throws NullPointerException.
		if (!res.equals("[none]"))
			m_res.add(res);
	}
	
	public void resetRes()
	{
		m_res.clear();
	}

	/**
	 * Returns the live list, so changes made through it alter this item.
	 */
	public ArrayList getRes()
	{
		return m_res;
	}
	
	/**
	 * Joins entries with ", ": ["a", "b"] gives "a, b", and an empty list gives "".
	 */
	public String getResList()
	{
		StringBuffer resDisplay = new StringBuffer();
		
		for (int i = 0; i < m_res.size(); i++)
		{
			if (i > 0)
			    resDisplay.append(", ");
		resDisplay.append(m_res.get(i));
		}
		return resDisplay.toString();
		
	}

	public void setSelected(boolean selected)
	{
		m_selected = selected;
	}

	public boolean getSelected()
	{
		return m_selected;
	}

	public void setMF(String mf)
	{
		m_mf = mf;
	}

	public String getMF()
	{
		return m_mf;
	}

	public void setHost(String host)
	{
		m_host = host;
	}
	
	public String getHost()
	{
		return m_host;
	}

	/**
	 * Adds one content type per call and keeps duplicates; unlike setRes, it filters nothing.
	 */
	public void setContentTypes(String e)
	{
		m_contentTypes.add(e);
	}
	
	public void resetContentTypes()
	{
		m_contentTypes.clear();
	}
	
	/**
	 * Returns the live list, shared with any caller that holds it.
	 */
	public ArrayList getContentTypes()
	{
		return m_contentTypes;
	}

	public String getContentTypesList()
	{
		StringBuffer contentTypesDisplay = new StringBuffer();
		
		for (int i = 0; i < m_contentTypes.size(); i++)
		{
			if (i > 0)
			    contentTypesDisplay.append(", ");
		contentTypesDisplay.append(m_contentTypes.get(i));
		}
		return contentTypesDisplay.toString();
	}

	public void setGlobal(boolean global)
	{
		m_global = global;
	}

	public boolean getGlobal()
	{
		return m_global;
	}
	
	public void setCopyNum(String copyNum)
	{
		m_copyNum = copyNum;
	}

	public String getCopyNum()
	{
		return m_copyNum;
	}

	public void setResourceWaitTime(String resourceWaitTime)
	{
		m_resourceWaitTime = resourceWaitTime;
	}

	public String getResourceWaitTime()
	{
		return m_resourceWaitTime;
	}
	
	public String getDatabaseNameList()
	{
		return m_db_name_list;
	}
	
	public void setDatabaseIdList(String s)
	{
		m_db_id_list = s;
	}
	
	public String getDatabaseIdList()
	{
		return m_db_id_list;
	}

	public void setDatabaseNameList(String s)
	{
		m_db_name_list = s;
	}
	
}
