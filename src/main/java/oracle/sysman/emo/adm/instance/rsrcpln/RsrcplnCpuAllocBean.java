/*
 * Edits the CPU allocation directives of a resource plan through two lists: the selected
 * directives, held by the plan bean, and the available directives, held by the parent bean. The
 * name-based setters rebuild these lists from plain names, making new directive objects from the
 * plan's name and unlimited flag, while the name getters hide OTHER_GROUPS and the plan itself.
 * getCpuAllocTable wraps the selected list in a data source that the UI table reads and edits, and
 * that data source holds the same vector. setPlanBean and setParentBean must be called before most
 * methods, and removeSelDirective needs getCpuAllocTable to have built the data source.
 */
package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emo.adm.instance.rsrcutil.StringComparator;
import oracle.sysman.util.jdbc.EMConnection;

public class RsrcplnCpuAllocBean extends AdminObject 
{

	/** The connection from the Admin Object Context.
     */	
	private EMConnection m_emConnection=null;
	
	private String m_destination=null;
	
	private Vector m_directives = null;

	/**
	 * Built lazily by getCpuAllocTable and then reused; null until then, so setSelDirectives
	 * checks it before pushing a new list.
	 */
	private RsrcplnCpuAllocDataSource m_cpuAllocDataSource = null;
	private RsrcplnCpuAllocUIDataSource m_cpuAllocUIDataSource = null;
	private RsrcplnPlanBean m_planBean=null;
	private RsrcplnBean m_parentBean=null;
	
	public RsrcplnCpuAllocBean()
	{
		super();
	}

	public void setEMConnection(EMConnection emConnection)
	{
		m_emConnection = emConnection;
	}

	public String getPlanMode()
	{
		return m_planBean.getPlanMode();
	}
	
	public String getDestination()
	{
		return m_destination;
	}
	
	public void setDestination(String destination)
	{
		m_destination = destination;
	}
		
	public void setPageName(String name)
	{
	}
	
	/**
	 * A bad index throws from Vector.get, because the plan bean's selected list is used as is.
	 */
	public RsrcplnDirectiveAttributes getSelDirective(int index)
	{
		Vector directives = getSelDirectives();

		return (RsrcplnDirectiveAttributes)directives.get(index);
	}
	
	// The selected directives are stored with the plan bean.
	public void setSelDirectives(Vector directives)
	{
		// The data source is pointed at the same vector, so the table and the plan bean show one
		// list.
		if (null != m_planBean)
			m_planBean.setSelDirectives(directives);
		if (null != m_cpuAllocDataSource)
			m_cpuAllocDataSource.setDirectives(directives);
	}
	
	public Vector getSelDirectives()
	{
		return m_planBean.getSelDirectives();
	}

	// The available directives are stored with the rsrcpln bean.
	public void setAvailDirectives(Vector directives)
	{
		m_parentBean.setAvailDirectives(directives);
	}

	public Vector getAvailDirectives()
	{
		return m_parentBean.getAvailDirectives();
	}
	
	// Fills the available list with the names that are not already
	// selected, or with all of them when forced.
	public void setAvailDirectiveNames(Vector names, boolean force)
	{
		// The available list is replaced first, so earlier entries are dropped. For example, with
		// names {A, B}, A already selected and force false, only B becomes available.
		setAvailDirectives(new Vector());
		
		Enumeration e = names.elements();
		while (e.hasMoreElements() )
		{
			String name = (String)e.nextElement();
			int index = RsrcplnDirectiveAttributes.getDirectiveIndex(getSelDirectives(),name);
			if (force || (-1 == index) )
				addAvailDirective(name);
		}
	}
	
	public void setAvailDirectiveNames(Vector names)
	{
		setAvailDirectiveNames(names, false);
	}
	
	public Vector getAvailDirectiveNames()
	{
		return getDirectiveNames(getAvailDirectives());
	}
	
	/**
	 * Rebuilds the selection from names but keeps the existing directive objects and their CPU
	 * values. For example, old {OTHER_GROUPS, A with cpu_p1 40} and names {A, B} give
	 * OTHER_GROUPS, the same A with 40, and a new B.
	 */
	public void setSelDirectiveNames(Vector names)
	{
		Vector oldSelDirectives = getSelDirectives();
		// A shallow copy keeps the old directives reachable after the selection is reset below.
		Vector currentSelDirectives = (Vector)oldSelDirectives.clone();
		// rebuild the selection, keeping existing directives
        // Handle otherGroup specially

		RsrcplnDirectiveAttributes otherGroupsDirective = null;
		// OTHER_GROUPS always heads the rebuilt list: the existing entry if there is one, or else
		// a new one built from the plan.
		int ogIndex = RsrcplnDirectiveAttributes.getDirectiveIndex(oldSelDirectives,  "OTHER_GROUPS");
		if (-1 == ogIndex)
		{
			otherGroupsDirective = new RsrcplnDirectiveAttributes( m_planBean.getPlanName(),
																   "OTHER_GROUPS", 
																	   m_planBean.hasUnlimited() );
		}
		else
		{
			otherGroupsDirective = (RsrcplnDirectiveAttributes)oldSelDirectives.get(ogIndex);
		}
					                                                     
		Vector directives = new Vector();
		directives.addElement( (RsrcplnDirectiveAttributes)otherGroupsDirective.clone());
		// This installs a fresh vector in the plan bean and in the data source, and the
		// addSelDirective calls below append to it through getSelDirectives.
		setSelDirectives(directives);
	
		Enumeration e = names.elements();
		while (e.hasMoreElements() )
		{
			String name = (String)e.nextElement();
			int index = RsrcplnDirectiveAttributes.getDirectiveIndex(currentSelDirectives, name);
			if ( -1 == index )
				addSelDirective(name);
			else
				addSelDirective(currentSelDirectives.get(index));
		}

	}
	
	public Vector getSelDirectiveNames()
	{
		return getDirectiveNames(getSelDirectives());
	}
	
	// For Selected and Availables, the OTHER_GROUPS and the plan itself are hidden.
	private Vector getDirectiveNames(Vector directives)
	{
		// Defaults to "" so that the equals test below works when there is no plan bean or no plan
		// name.
		String planName = "";
		if ( (null != m_planBean) && (null != m_planBean.getPlanName()) )
			planName = m_planBean.getPlanName();
		
		Vector names = new Vector();
		Enumeration e = directives.elements();
		while (e.hasMoreElements() )
		{
			RsrcplnDirectiveAttributes item = (RsrcplnDirectiveAttributes)e.nextElement();
			String name = item.group_or_subplan;
			// Case-insensitive sorting follows, so for example "b" and "A" come back as "A", "b".
			if (name.equals("OTHER_GROUPS") || name.equals(planName) )
				continue;
			names.addElement(name);
		}
		// sort them
		Collections.sort(names, String.CASE_INSENSITIVE_ORDER);
		return names;
	}
	
	public void addSelDirective(String nameGroupSubplan)
	{
		RsrcplnDirectiveAttributes directive = new RsrcplnDirectiveAttributes( m_planBean.getPlanName(), 
			                                                                   nameGroupSubplan,
			                                                                   m_planBean.hasUnlimited() );	
		
		// The directive is flagged as a plan when its name is among the parent bean's available
		// plans.
		Vector plans = m_parentBean.getAvailPlans();
		directive.setIsPlan(plans.contains(nameGroupSubplan) );
		addSelDirective(directive);
	}
	
	public void addSelDirective(Object obj)
	{
		// Null or other types are ignored without error.
		if ((null == obj) || !(obj instanceof RsrcplnDirectiveAttributes))
			return;

		RsrcplnDirectiveAttributes directive = (RsrcplnDirectiveAttributes)obj;

		Vector selDirectives = getSelDirectives() ;
		// The list is appended in place and then re-sorted on column 0, the group or subplan name,
		// before it is handed back to both holders.
		selDirectives.addElement(directive);
		
		// Sort it the selDirectives
		StringComparator comparator=new StringComparator(0 /* key column index */);
		Collections.sort(selDirectives,comparator);
		
		setSelDirectives(selDirectives);
	}	
	
	public void removeSelDirective(String nameGroupSubplan)
	{
		// get the current selection from the table
		Vector selDirectives = getSelDirectives();
		int index = RsrcplnDirectiveAttributes.getDirectiveIndex(selDirectives, nameGroupSubplan);
		if ( -1 != index )
		{
			// The data source holds the same vector as the selection, so the index found above is
			// also its row index, even after a table sort. A null data source here throws.
			m_cpuAllocDataSource.removeRowAt(index);
			setSelDirectives(m_cpuAllocDataSource.getDirectives());
		}
	}	

	public void addAvailDirective(String nameGroupSubplan)
	{
		RsrcplnDirectiveAttributes directive = new RsrcplnDirectiveAttributes( m_planBean.getPlanName(), 
				nameGroupSubplan,
				m_planBean.hasUnlimited());
				
		Vector availDirectives = getAvailDirectives();
        // Unlike the selected list, the available list is appended to without sorting.
        availDirectives.addElement(directive);
		
		setAvailDirectives(availDirectives);
	}
	
	public void removeAvailDirective(String nameGroupSubplan)
	{
		// get the current available list
		Vector availDirectives = getAvailDirectives();
		// An unknown name leaves the list unchanged.
		int index = RsrcplnDirectiveAttributes.getDirectiveIndex(availDirectives, nameGroupSubplan);
		if ( -1 != index )
		{
			availDirectives.removeElementAt(index);
			setAvailDirectives(availDirectives);
		}
	}
	
	public RsrcplnCpuAllocUIDataSource getCpuAllocTable(boolean viewOnly)
	{
		// Take the current selected directives and force the other_groups
		// directive before handing them to the viewable data source
		Vector selDirectives = getSelDirectives();
		String planName="";
		if ((null != m_planBean) && (null != m_planBean.getPlanName()) )
			planName = m_planBean.getPlanName();
		
		boolean hasUnlimited = m_parentBean.hasUnlimited();

		// only top level plans are synced with the
		// other_groups directive
		if (!((RsrcplnPlanAttributes)m_planBean.getCurrentAttributes()).subPlan )
			RsrcplnDirectiveAttributes.forceOtherGroups(selDirectives, planName, hasUnlimited);

        setSelDirectives(selDirectives);
		
		// The first call builds the data source and its UI wrapper. Later calls reuse both and
		// reset only the view-only flag and the rows, so the edit and view tables share one data
		// source and the last call's flag holds.
		if ( null == m_cpuAllocUIDataSource )
		{
			m_cpuAllocDataSource = new RsrcplnCpuAllocDataSource(getSelDirectives(), this);
			m_cpuAllocDataSource.setViewOnly(viewOnly);
			m_cpuAllocUIDataSource = new RsrcplnCpuAllocUIDataSource(m_cpuAllocDataSource);
		}
		else
		{
			m_cpuAllocDataSource.setViewOnly(viewOnly);
			m_cpuAllocDataSource.setDirectives(getSelDirectives());
		}
		return m_cpuAllocUIDataSource;
	}	

	public RsrcplnCpuAllocUIDataSource getCpuAllocTable()
	{
		return getCpuAllocTable(false /* non view only */);
	}

	public RsrcplnCpuAllocUIDataSource getCpuAllocViewTable()
	{
		return getCpuAllocTable(true /* view only */);	
	}

	/**
	 * A back-link is registered so that the plan bean can reach this bean; a null bean is stored
	 * without one.
	 */
	public void setPlanBean(RsrcplnPlanBean planBean)
	{
		m_planBean = planBean;
		if ( null != m_planBean)
			m_planBean.setCpuAllocBean(this);
	}

	public void setParentBean(RsrcplnBean parentBean)
	{
		m_parentBean = parentBean;
	}	
	
	public RsrcplnBean getParentBean()
	{
		return m_parentBean;
	}
	
	public String getString(String MsgID)
	{
		return m_parentBean.getString(MsgID);
	}	
	
	
} // end class
