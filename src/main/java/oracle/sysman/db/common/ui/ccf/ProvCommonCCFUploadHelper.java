/*
 * Parses a cluster configuration text stream into a flat list of node fields, then reshapes that
 * list into a '#'-joined string or a map of host beans. Each non-blank, non-'#' line must hold
 * exactly two whitespace-separated fields, the public node name then the VIP node name. The list
 * therefore alternates the two, and both reshaping methods rely on that pairing.
 */
package oracle.sysman.db.common.ui.ccf;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.db.common.rac.databeans.ProvCommonRACHostDataBean;

public class ProvCommonCCFUploadHelper {
	
	public List parseClusterConfigFile(InputStream inputStream) {
		String 		curLine				= null;
		String		clusterName			= null;
		String[]	tempString			= null;
		ArrayList 	nodeInfoCCF			= new ArrayList();
	
		try {	
			BufferedReader bufReaderObj =  new BufferedReader(new InputStreamReader(inputStream));
			int indexCounter = 0;
		    
		    while ((curLine = bufReaderObj.readLine()) != null) {
			    	curLine = curLine.trim();
			    	
			    	if(curLine.startsWith("#") || curLine.length()==0 )
			    	continue;
			     	
			    	tempString = curLine.split("\\s+");
			    	// Any line without exactly two fields discards everything parsed so far, so
			    	// callers get the same empty list for a malformed file as for one with no node
			    	// lines.
			    	if(tempString.length!=iFieldsCount) {
						//In this case there might not be enough information available 
			    		//or the information format is wrong. Bail out without trying further
				     	nodeInfoCCF.clear();
			    		return nodeInfoCCF;
					}
			 	   	for(int i=0; i<iFieldsCount;i++) {
			    			// A lone '-' is stored as a single space rather than dropped, so the
			    			// slot is kept and public/VIP pairs stay aligned.
			    			nodeInfoCCF.add((tempString[i].equals("-")) ? " " : tempString[i]);
				    }
			    } //while loop ends        
		        
	    } catch(Exception ex) { ex.printStackTrace(); }
		
	    for (int i =0; i<nodeInfoCCF.size();i++) {
	    	System.out.println("nodeInfoCCF" + i + "::" + nodeInfoCCF.get(i));
	    }
	    
	    return nodeInfoCCF;
	}
	
	public String obtainCCFInfoAsString(List nodeInfoList) {
		String ccfNodeList = "";
		for(int i=0;i < nodeInfoList.size();i++) {
			// Every entry, the last included, is followed by '#': [n1, n1-vip] gives "n1#n1-vip#".
			ccfNodeList += (String)nodeInfoList.get(i) + "#";
		}
		System.out.println("CCF Info as String is = " + ccfNodeList);
		return ccfNodeList;
	}
	
	public Map obtainCCFInfoAsMap(List nodeInfoList) {
		Map retMap = new HashMap();
		ProvCommonRACHostDataBean hostBean = null;
		for(int i=0;i < nodeInfoList.size();i=i+iFieldsCount) {
			hostBean = new ProvCommonRACHostDataBean();
			hostBean.setPublicNodeName((String)nodeInfoList.get(i));
			hostBean.setVipNodeName((String)nodeInfoList.get(i+1));
			// Keyed by public name, so a repeated public name replaces the earlier bean.
			retMap.put(hostBean.getPublicNodeName(), hostBean);
		}
		System.out.println("CCF Info as Host Beans is = " + retMap);
		return retMap;
	}
	
	private int iFieldsCount                  = 2;
}
