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

/**
 * Bean for the review table of existing RAC hosts
 */
public class ExistingRACTargetsReviewBean extends SelectedTargetsBean
{
  //Constructors taking only the argument a HTTPServletRequest
  public ExistingRACTargetsReviewBean(HttpServletRequest request)
  { 
		super(request);
  }

  /**
   * Method setData takes following parameters as input
   *
   *@param Map selectedTargets : Map of host name to host data bean holding VIP and host name
   */
  public void setData(Map selectedTargets)
  {
		// selectedTargets must not be null. Keys with a null bean add no row, and rows are
		// appended, so a second call adds to the existing rows.
		System.out.println("ExistingRACTargetsReviewBean.setData : Method Entry");

		DictionaryData aData = null;

		List selectedTgtsList	= new ArrayList(selectedTargets.keySet());

		Iterator ite = selectedTgtsList.iterator();

		while(ite.hasNext())
		{
			String hostName = (String)ite.next();
			ProvCommonRACHostDataBean hostBean = (ProvCommonRACHostDataBean) selectedTargets.get(hostName);

			if(hostBean != null)
			{
				aData = new DictionaryData();

				aData.put("HOST_NAME", hostBean.getPublicNodeName());
				aData.put("VIP_HOST", hostBean.getVipNodeName());

				m_table.addItem(aData);
			}
		}
		
		// Sorts by column 0, the host name.
		m_table.sort(0);
		System.out.println("ExistingRACTargetsReviewBean.setData : Method Exit");
  }


  //Number of columns that the table will display
  private static final int NO_OF_COL = 2;

  /**
   * Method setColHeaders overrides the parent, to set the column headers of the table
   * definition has no parameters, and return value is the void
   *
   *@return void
   */
  @Override
  public void setColHeaders()
  {
		// NO_OF_COL must match the number of columns filled below.
		ColumnInfo colInfo[]= new ColumnInfo[NO_OF_COL];

		colInfo[0] = new ColumnInfo(m_paRB.getString("TARGET_SELECTION_TABLE_COLUMN_HOST"),   new NamedStringComparator("HOST_NAME"), true);
		colInfo[1] = new ColumnInfo(m_paRB.getString("TARGET_SELECTION_TABLE_COLUMN_VIP_NAME"),   new NamedStringComparator("VIP_HOST"), true);

		m_table.setColumnInfo(colInfo);
  }

} //end of class ExistingRACTargetsReviewBean
