package oracle.sysman.db.dn.ui.dao;

import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.common.dp.DeplTarget;
import oracle.sysman.db.common.dp.DeplTargetList;
import oracle.sysman.db.dn.ui.beans.ReviewBean;
import oracle.sysman.db.dn.ui.databeans.RuntimeDataBean;

public class RuntimeDAO 
{
	private static RuntimeDAO instance = null;
	private RuntimeDAO()
	{
	
	}
	public static RuntimeDAO getInstance()
	{
		if (instance == null)
		{
			instance = new RuntimeDAO();
		}
		return instance;
	}
	/**
	 * Always returns a new ReviewBean. When bean is null, none of its values are set here.
	 */
	public ReviewBean getReviewBean(RuntimeDataBean bean, HttpServletRequest request)
	{
		System.out.println("RuntimeDAO.getReviewBean : Method Entry");
		ReviewBean retBean = new ReviewBean(request);
		if (bean != null)
		{
			// These casts throw ClassCastException if the stored object is not a
			// ListDataObjectList.
			retBean.setAvailableNodeList((ListDataObjectList) bean.getObjectVal("AVAILABLE_NODES_IN_CLUSTER"));
			retBean.setSelectedNodeList((ListDataObjectList) bean.getObjectVal("SELECTED_NODES_IN_CLUSTER"));
			retBean.setSelectedCRSName(bean.getVariableVal("SELECTED_CLUSTERWARE_NAME"));
			retBean.setRvwTipRendered(bean.getVariableVal("ALL_NODES_SELECTED_FLAG"));
			retBean.setClusterOracleHome(bean.getVariableVal("CLUSTERWARE_ORACLE_HOME_LOC"));
			retBean.setClusterTgtName(bean.getVariableVal("CLUSTER_ORACLE_HOME_NAME"));
			retBean.setClusterExcludeList(bean.getVariableVal("FILE_EXCLUDE_PATTERN_CRS"));
			retBean.setRacOracleHome(bean.getVariableVal("DB_ORACLE_HOME_LOC"));
			retBean.setRacTgtName(bean.getVariableVal("DB_ORACLE_HOME_NAME"));
			retBean.setRacExcludeList(bean.getVariableVal("FILE_EXCLUDE_PATTERN_RAC"));
			retBean.setAsmOracleHome(bean.getVariableVal("ASM_ORACLE_HOME_LOC"));
			retBean.setAsmTgtName(bean.getVariableVal("ASM_ORACLE_HOME_NAME"));
			retBean.setAsmExcludeList(bean.getVariableVal("FILE_EXCLUDE_PATTERN_ASM"));
			// Each username comes from the first target of the named reference list and is null
			// when that list is missing or empty.
			retBean.setClusterUsername(getUsername(bean, "CRS_REF_TGT"));
			retBean.setAsmUsername(getUsername(bean, "ASM_REF_TGT"));
			retBean.setRacUsername(getUsername(bean, "RAC_REF_TGT"));	
		}
		else
		{
			System.out.println("Runtime Data Bean is null");
		}
		System.out.println("RuntimeDAO.getReviewBean : Method Exit");
		return retBean;
	}
	
	/**
	 * This method would return the username of the Deployment Target object 
	 * based on the input target list name supplied.
	 * First need to retrieve the target list object, then the first instance of target object contained within
	 * it. After this, the next step is to retrieve the credentials object and retrieve the value of the first element
	 * of credentials array.
	 */
	public String getUsername(RuntimeDataBean bean, String targetListName)
	{
			// bean must not be null; it is dereferenced without a check.
			String userName = null;
			DeplTargetList tgtsList = bean.getDeplTargetList(targetListName);
			if (tgtsList != null && !tgtsList.getTargetNames().isEmpty())
			{
				// Only the first name the iterator yields is used, so which target is chosen
				// follows the collection's iteration order.
				Iterator ite = tgtsList.getTargetNames().iterator();
				if (ite.hasNext())
				{
					DeplTarget tgt = tgtsList.getTarget((String) ite.next());
					if (tgt != null && tgt.getCredentials() != null)
					{
						// The username is element 0 of the credential values. The null and length
						// checks return null instead of throwing.
						if (tgt.getCredentials().getValues() != null &&
							tgt.getCredentials().getValues().length > 0 &&
							tgt.getCredentials().getValues()[0] != null)
						{
							userName = tgt.getCredentials().getValues()[0].getCredentialValue();
						}
					}
				}
			}
			return userName;
		}
	/**
	 * This method would return the password of the Deployment Target object 
	 * based on the input target list name supplied.
	 * First need to retrieve the target list object, then the first instance of target object contained within
	 * it. After this, the next step is to retrieve the credentials object and retrieve the value of the second element
	 * of credentials array.
	 */
	public String getPassword(RuntimeDataBean bean, String targetListName)
	{
		String password = null;
		DeplTargetList tgtsList = bean.getDeplTargetList(targetListName);
		if (tgtsList != null && !tgtsList.getTargetNames().isEmpty())
		{
			Iterator ite = tgtsList.getTargetNames().iterator();
			if (ite.hasNext())
			{
				DeplTarget tgt = tgtsList.getTarget((String) ite.next());
				if (tgt != null && tgt.getCredentials() != null)
				{
					// The password is element 1, so at least two values are required; otherwise
					// null is returned.
					if (tgt.getCredentials().getValues() != null &&
						tgt.getCredentials().getValues().length > 1 &&
						tgt.getCredentials().getValues()[1] != null)
					{
						password = tgt.getCredentials().getValues()[1].getCredentialValue();
					}
				}
			}
		}
		return password;
	}	
}
