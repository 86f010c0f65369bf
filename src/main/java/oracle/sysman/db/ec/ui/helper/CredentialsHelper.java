/*
 * Lazily created singleton that reads credential beans out of a two-level map. The outer map is
 * keyed by target, and each target's bean holds its own map keyed by host. getCredentials walks
 * both levels, logging each step to standard output, and returns null when either key is absent;
 * print asks each top-level bean to print itself.
 */
package oracle.sysman.db.ec.ui.helper;

import java.util.Iterator;
import java.util.Map;

import oracle.sysman.db.ec.ui.databeans.CredentialsDataBean;

public class CredentialsHelper {
	private static CredentialsHelper instance = null;

	private CredentialsHelper() {

	}

	public static CredentialsHelper getInstance() {
		if (instance == null) {
			instance = new CredentialsHelper();
		}
		return instance;
	}

    
	/**
	 * Every value in the map must be a CredentialsDataBean, or the cast throws ClassCastException.
	 */
	public void print(Map credsMap) {
		Iterator ite = credsMap.values().iterator();
		while (ite.hasNext()) {
			CredentialsDataBean creds = (CredentialsDataBean) ite.next();
			creds.print();
		}
	}
	
	public CredentialsDataBean getCredentials(Map credsMap, String target, String host) {
		System.out.println("CredentialsHelper.getCredentials : Method Entry");
		CredentialsDataBean retBean = null;
		
		if (credsMap != null && credsMap.containsKey(target)) {
			System.out.println("Credentials Map contains a credential for target = " + target);
			CredentialsDataBean tgtBean = (CredentialsDataBean)credsMap.get(target);
			// A target key mapped to a null bean is handled like a missing host and yields null.
			if (tgtBean != null && tgtBean.getCreds().containsKey(host)) {
				System.out.println("Target Credentials contains a credential for host = " + host);
				retBean = (CredentialsDataBean) tgtBean.getCreds().get(host);
			}
			else {
				System.out.println("Target Credentials does not contain a credential for host = " + host);
			}
		}else {
			System.out.println("Credentials Map does not contain a credential for target = " + target);
		}
		System.out.println("Credentials Databean O/P = " + retBean);
		System.out.println("CredentialsHelper.getCredentials : Method Exit");
		
		return retBean;
	}

}
