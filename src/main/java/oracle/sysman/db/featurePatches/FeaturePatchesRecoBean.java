/*
 * Exposes the recommended feature patches held by a FeaturePatchesBean as a table and forwards
 * message-text lookups to that bean. The table data source and its UI wrapper are built lazily by
 * whichever of getRecoTable, getPrintableRecoTable or getSelectedRows runs first. All three share
 * one data source. initialize clears the normal pair so the next access rebuilds them from fresh
 * recommendations.
 */
package oracle.sysman.db.featurePatches;

import java.util.ArrayList;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectException;

public class FeaturePatchesRecoBean extends AdminObject{

	FeaturePatchesBean m_featurePatchesBean = null;
	private FeaturePatchesRecoTableDataSource m_recoTableDataSource = null;

	private FeaturePatchesRecoTableUIDataSource m_recoTableUIDataSource = null;
	private FeaturePatchesRecoTableUIDataSource m_printableRecoTableUIDataSource = null;

	public FeaturePatchesRecoBean(FeaturePatchesBean bean) {
		m_featurePatchesBean = bean;
	}


	public void initialize() throws AdminObjectException{
		// The inherited initialization runs only when isCreating() is false, but the cached
		// sources are cleared either way.
		if (!isCreating()) {
			super.initialize();
		}
		m_recoTableDataSource = null;
		m_recoTableUIDataSource = null;
	}

  public Vector getFeaturePatchesReco()  {
		Vector featureFeaturePatchesReco = m_featurePatchesBean.getFeaturePatchesReco();
		return featureFeaturePatchesReco;
	}

  public FeaturePatchesRecoTableUIDataSource getRecoTable() {
		// The data source is rebuilt together with its wrapper so both always describe the same
		// rows.
		if (m_recoTableUIDataSource == null)   {
			  m_recoTableDataSource = new FeaturePatchesRecoTableDataSource(this);
	         m_recoTableUIDataSource = new FeaturePatchesRecoTableUIDataSource(m_recoTableDataSource);
		}
		return m_recoTableUIDataSource;
	}

	/**
	 * Lazy calculation of the printable UI data source
	 * @return The UI data source
	 */
	public FeaturePatchesRecoTableUIDataSource getPrintableRecoTable()
	{
		if (null == m_recoTableDataSource)
		{
			m_recoTableDataSource = new FeaturePatchesRecoTableDataSource(this);
		}
		if (null == m_printableRecoTableUIDataSource)
		{
			m_printableRecoTableUIDataSource = new FeaturePatchesRecoTableUIDataSource(m_recoTableDataSource);
		}
		// The printable wrapper is rebound to the current data source on every call, so it follows
		// a data source rebuilt after initialize even though the wrapper itself is kept. It also
		// restarts at row zero.
		m_printableRecoTableUIDataSource.setTwoDDataSource(m_recoTableDataSource);
		m_printableRecoTableUIDataSource.setIndexOfFirstVisibleRow(0);
		return m_printableRecoTableUIDataSource;
	}
	  public int getRowCount() {
			int rowCount = 0;
			// getRecoTable builds the table if needed, so asking for the count alone loads the
			// recommendations.
			FeaturePatchesRecoTableUIDataSource table = getRecoTable();
			if (null != table) {
				rowCount = table.getRowCount();
			}
			return rowCount;
		}

	 public ArrayList getSelectedRows(HttpServletRequest request) {
			ArrayList selPatches = null;
			// The pair is built here the same way getRecoTable builds it, so the posted row
			// indices are read against the data the table shows.
			if (m_recoTableUIDataSource == null) {
				  m_recoTableDataSource = new FeaturePatchesRecoTableDataSource(this);
		         m_recoTableUIDataSource = new FeaturePatchesRecoTableUIDataSource(m_recoTableDataSource);
			}
			selPatches = m_recoTableDataSource.getSelCompURN(request);
			return selPatches;
	 }



    public String getString( String MsgID ) {
    	return m_featurePatchesBean.getString(MsgID);
    }


	public String getPAString(String MsgID){
		return m_featurePatchesBean.getPAString(MsgID);
	}

	public String getPPPAString(String MsgID){
		return m_featurePatchesBean.getPPPAString(MsgID);
	}

}
