/*
 * Builds a review table of the chosen cluster hosts, with one row per selected host holding its
 * public node name, its VIP node name and a Yes/No flag for whether a clusterware home is needed
 * there. It reuses the table, resource bundle and binding keys of SelectedTargetsBean. Because
 * that parent constructor calls setColHeaders, the override here runs during construction, so the
 * table gets three columns instead of the parent's four. Callers then fill the rows with setData.
 */
package oracle.sysman.db.ec.ui.beans;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.common.rac.databeans.ProvCommonRACHostDataBean;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.NamedStringComparator;

public class NewTargetsReviewBean extends SelectedTargetsBean
{
	/**
	 * Row key for the Yes/No value; it is also the comparator key of the third column in
	 * setColHeaders.
	 */
	public static final String TABLE_BINDING_IS_CRS_REQD = "CRS_REQD";
	private static final int NO_OF_COL = 3;
	
	public NewTargetsReviewBean(HttpServletRequest request)
	{
		super(request);
	}
	
	/**
	 * Adds one row for each map entry whose value is non-null. Unlike the parent's setData, it
	 * does not skip hosts already in the table, so calling it twice adds the same hosts twice.
	 */
	public void setData(Map selectedTargets, List crsHomeTgts, List asmHomeTgts)
	{
		System.out.println("NewTargetsReviewBean.setData : Method Entry");
		//First loop on the selected targets which will give 
		//Public Node Name, Vip Node Name
		DictionaryData aData = null;
		
		List selectedTgtsList = new ArrayList(selectedTargets.keySet());
		for (Iterator ite = selectedTgtsList.iterator(); ite.hasNext();)
		{
			String hostName = (String)ite.next();
			ProvCommonRACHostDataBean hostBean = 
				(ProvCommonRACHostDataBean)selectedTargets.get(hostName);
			if (hostBean != null)
			{
				aData = new DictionaryData();
				
				aData.put(SelectedTargetsBean.TABLE_BINDING_HOST_NAME, hostBean.getPublicNodeName());
				
				aData.put(SelectedTargetsBean.TABLE_BINDING_VIP_HOST, hostBean.getVipNodeName());
				
				// A null list marks every row "No". Otherwise the untrimmed public node name must
				// match an entry exactly: with crsHomeTgts ["node1"], a public name "node1" gives
				// "Yes", while "node1 " gives "No".
				if (crsHomeTgts != null && crsHomeTgts.contains(hostBean.getPublicNodeName()))
					aData.put(TABLE_BINDING_IS_CRS_REQD, "Yes");
				else
					aData.put(TABLE_BINDING_IS_CRS_REQD, "No");
				
				m_table.addItem(aData);
			}
			
		}
		
		m_table.sort(0);
		System.out.println("NewTargetsReviewBean.setData : Method Exit");
	}
	
	/**
	 * Runs from the parent constructor before this class's constructor body, which works because
	 * NO_OF_COL is a compile-time constant.
	 */
	@Override
	public void setColHeaders()
	{
		//Prepare ColumnInfo for Managed Table
		ColumnInfo[] colInfo = new ColumnInfo[NO_OF_COL];
		colInfo[0] = new ColumnInfo(m_paRB
				.getString("TARGET_SELECTION_TABLE_COLUMN_HOST"),
				new NamedStringComparator(SelectedTargetsBean.TABLE_BINDING_HOST_NAME), true);
		colInfo[1] = new ColumnInfo(m_paRB
				.getString("TARGET_SELECTION_TABLE_COLUMN_VIP_NAME"),
				new NamedStringComparator(SelectedTargetsBean.TABLE_BINDING_VIP_HOST), true);
		colInfo[2] = new ColumnInfo(m_paRB
				.getString("NEW_TARGETS_TABLE_IS_CRS_REQD"),
				new NamedStringComparator(TABLE_BINDING_IS_CRS_REQD), true);

		m_table.setColumnInfo(colInfo);
	}
	
}
