/*
 * Singleton of input checks for node names and IP addresses: forbidden characters, name shape,
 * blank entries, duplicates, IPv4 syntax and network reachability. Most list checks return false
 * on the first failing entry and store its position in errorItemIndex, which callers read through
 * getErrorItemIndex. The duplicate checks keep scanning, so they store the position of the last
 * duplicate. Because the instance is shared and the index is never reset, it keeps the value from
 * the most recent failure and is stale after a success.
 */
package oracle.sysman.db.ec.ui.helper;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Category;

public class ValidationHelper {

	private static ValidationHelper instance = null;
	/**
	 * Stays -1 until a list check fails. A null list fails without changing it.
	 */
	private int errorItemIndex = -1;

	private ValidationHelper() {

	}

	public static ValidationHelper getInstance() {
		if (instance == null) {
			instance = new ValidationHelper();
		}
		return instance;
	}

	private static final Category LOGGER = Category
			.getInstance(ValidationHelper.class);

	/**
	 * Fails on null or blank input, on any character of badChars found in str, and on any
	 * character above 'z' (code 122). That rejects non-ASCII text and also '{', '|', '}' and '~';
	 * e.g. 'node{1' fails. Every bad character is logged instead of stopping at the first one.
	 * badChars must not be null when str is non-blank.
	 */
	public boolean validateForBadCharacter(String str, String badChars) {
		LOGGER
				.info("ValidationHelper.validateForBadCharacter :  Method Entry");
		boolean isValSuccess = true;
		if (str != null && str.trim().length() != 0) {
			int i = 0;
			for (i = 0; i < badChars.length(); i++) {
				if (str.indexOf(badChars.charAt(i)) != -1) {
					LOGGER.debug("Input String : " + str
							+ " contains bad char : " + badChars.charAt(i));
					isValSuccess = false;
				}
			}
			for (i = 0; i < str.length(); i++) {
				if (str.charAt(i) > 'z') {
					LOGGER.debug("Multibyte char found : " + str.charAt(i));
					isValSuccess = false;
				}
			}
		} else {
			LOGGER.debug("Input String is null, validation failure, returning false");
			isValSuccess = false;
		}
		LOGGER.debug("Is Validation success : " + isValSuccess);
		LOGGER
				.info("ValidationHelper.validateForBadCharacter :  Method Exit");
		return isValSuccess;
	}

	/**
	 * Empty entries are not skipped, so an empty string fails the blank check.
	 */
	public boolean validateForBadCharacter(List strList, String badChars) {
		return validateForBadCharacter(strList, badChars, false);
	}

	public boolean validateForBadCharacter(List strList, String badChars,
			boolean ignoreEmpty) {
		boolean isValSuccess = true;
		if (strList != null) {
			// When ignoreEmpty is set, entries are checked in order only up to the first empty
			// one, and entries after it are not examined.
			for (int i = 0; i < strList.size()
					&& (!ignoreEmpty || !((String) strList.get(i)).equals("")); i++) {
				if (!validateForBadCharacter((String) strList.get(i),
						badChars)) {
					isValSuccess = false;
					errorItemIndex = i;
					break;
				}
			}
		} else {
			isValSuccess = false;
		}
		return isValSuccess;
	}

	/**
	 * Rejects '..' or '--' anywhere, a leading or trailing '.' or '-', and names with no ASCII
	 * letter; e.g. 'node-1.example' passes, while '123' and '-node' fail. The name is not trimmed,
	 * and a null name throws NullPointerException.
	 */
	public boolean validateNodeName(String nodeName) {
		LOGGER.info("ValidationHelper.validateNodeName :  Method Entry");
		boolean isValSuccess = true;
		if (nodeName.indexOf("..") != -1 || nodeName.indexOf("--") != -1
				|| nodeName.startsWith(".") || nodeName.endsWith(".")
				|| nodeName.startsWith("-") || nodeName.endsWith("-")) {
			isValSuccess = false;
		} else if (!nodeName.matches(".*[a-zA-Z].*")) {
			LOGGER.debug("No alphabet found");
			isValSuccess = false;
		}
		LOGGER.debug("Is Validation success : " + isValSuccess);
		LOGGER.info("ValidationHelper.validateNodeName :  Method Exit");
		return isValSuccess;
	}

	/**
	 * Fails on the first entry that is empty or only whitespace; a null entry throws
	 * NullPointerException.
	 */
	public boolean isNodeNameAvailable(List nodeList) {
		boolean isValSuccess = true;
		if (nodeList != null) {
			for (int i = 0; i < nodeList.size(); i++) {
				String sNodeName = (String) nodeList.get(i);
				if (sNodeName.trim().length() == 0) {
					isValSuccess = false;
					errorItemIndex = i;
					break;
				}
			}
		} else {
			isValSuccess = false;
		}
		return isValSuccess;
	}

	public boolean validateNodeName(List nodeList) {
		boolean isValSuccess = true;
		if (nodeList != null) {
			for (int i = 0; i < nodeList.size(); i++) {
				if (!validateNodeName((String) nodeList.get(i))) {
					isValSuccess = false;
					errorItemIndex = i;
					break;
				}
			}
		} else {
			isValSuccess = false;
		}
		return isValSuccess;
	}

	/**
	 * Nodes are compared by their short name, the lower-cased text before the first '.', so
	 * 'Node1.example.com' and 'node1' count as duplicates. nodeList is an accumulator that this
	 * method appends to, so sharing one list across calls also finds duplicates between lists.
	 * Blank entries are compared too, so two empty rows count as duplicates.
	 */
	public boolean verifyDuplicates(List nodes, List nodeList) {
		LOGGER
				.info("ValidationHelper.verifyDuplicates :  Method Entry");
		boolean isValSuccess = true;
		String listNode = null;
		for (int i = 0; i < nodes.size(); i++) {
			listNode = ((String) nodes.get(i)).trim();
			String node = null;
			node = ((String) nodes.get(i)).trim();
			if (listNode.indexOf(".") != -1) {
				node = listNode.substring(0, listNode.indexOf("."));
			}
			if (nodeList.indexOf(node.toLowerCase()) != -1) {
				isValSuccess = false;
				errorItemIndex = i;
			} else {
				nodeList.add(node.toLowerCase());
			}
		}
		LOGGER.debug("Is Validation success : " + isValSuccess);
		LOGGER
				.info("ValidationHelper.verifyDuplicates :  Method Exit");
		return isValSuccess;

	}

	public boolean checkForDuplicateEntry(List nodes) {
		boolean isValSuccess = true;
		List nodeList = new ArrayList();
		isValSuccess = verifyDuplicates(nodes, nodeList);
		return isValSuccess;
	}

	public boolean checkForDuplicateIPEntry(List ips) {
		boolean isValSuccess = true;
		List ipList = new ArrayList();
		isValSuccess = verifyDuplicateIPs(ips, ipList);
		return isValSuccess;
	}

	/**
	 * Unlike verifyDuplicates, this compares whole trimmed addresses case-insensitively and skips
	 * blank entries.
	 */
	private boolean verifyDuplicateIPs(List ips, List ipList) {
		LOGGER
				.info("ValidationHelper.verifyDuplicateIPs :  Method Entry");
		boolean isValSuccess = true;
		String oneIP = null;
		for (int i = 0; i < ips.size(); i++) {
			oneIP = ((String) ips.get(i)).trim();
			if (!oneIP.equalsIgnoreCase("")) {
				if (ipList.indexOf(oneIP.toLowerCase()) != -1) {
					isValSuccess = false;
					errorItemIndex = i;
				} else {
					ipList.add(oneIP.toLowerCase());
				}
			}
		}
		LOGGER.info("Is Validation success : " + isValSuccess);
		LOGGER
				.info("ValidationHelper.verifyDuplicateIPs :  Method Exit");
		return isValSuccess;

	}

	/**
	 * Because the accumulator is shared, a name in nodes2 that matches one in nodes1 is a
	 * duplicate. nodes2 is scanned only when nodes1 has none, so after a failure there
	 * errorItemIndex is a position in nodes2.
	 */
	public boolean checkForDuplicateEntry(List nodes1, List nodes2) {
		boolean isValSuccess = true;
		List nodeList = new ArrayList();

		if (!verifyDuplicates(nodes1, nodeList)) {
			isValSuccess = false;
		} else if (!verifyDuplicates(nodes2, nodeList)) {
			isValSuccess = false;
		}
		return isValSuccess;
	}

	/**
	 * Follows the same shared-accumulator order as the two-list name check, applied to IP
	 * addresses.
	 */
	public boolean checkForDuplicateIPEntry(List ips1, List ips2) {
		boolean isValSuccess = true;
		List ipList = new ArrayList();
		if (!verifyDuplicateIPs(ips1, ipList)) {
			isValSuccess = false;
		} else if (!verifyDuplicateIPs(ips2, ipList)) {
			isValSuccess = false;
		}
		return isValSuccess;
	}

	/**
	 * Null and empty entries pass because validateIP accepts them; a null list throws
	 * NullPointerException.
	 */
	public boolean validateIPs(List ipList) {
		boolean isValSuccess = true;
		for (int i = 0; i < ipList.size(); i++) {
			if (!validateIP((String) ipList.get(i))) {
				isValSuccess = false;
				errorItemIndex = i;
				break;
			}
		}
		return isValSuccess;
	} 

	/**
	 * Returns true only if every name resolves and answers within two seconds. A null list or an
	 * empty list gives false, because the result starts out false.
	 */
	public boolean validateReachability(List nodeNames){
		boolean isValSuccess = false;
		if(null != nodeNames){
			for(int i = 0; i < nodeNames.size(); i++){
				isValSuccess = validateReachability((String)nodeNames.get(i));
				if(!isValSuccess){
					errorItemIndex = i;
					return isValSuccess;
				}
			}
		}else
			return false;
		
		return isValSuccess;
	}
	
	/**
	 * Resolution and I/O failures are printed and give false; each call may wait up to 2000 ms on
	 * the probe after resolving the name.
	 */
	public boolean validateReachability(String nodeName){
		boolean isValSuccess = false;
		System.out.println("Chekcing the Reachability of the node "+ nodeName);
		try {
			InetAddress ipAddr = InetAddress.getByName(nodeName);
			if(null != ipAddr ){
				isValSuccess = ipAddr.isReachable(2 * 1000);
			}
		} catch (UnknownHostException uke) {
			uke.printStackTrace(System.out);
		} catch (IOException ie) {
			ie.printStackTrace(System.out);
		}
		System.out.println("is "+ nodeName +" reachable ? " + isValSuccess);
		return isValSuccess;
	}
	
	/**
	 * Returns true as soon as any node is reachable, and false when none is or when the list is
	 * empty or null. It never sets errorItemIndex.
	 */
	public boolean validateNonReachability(List nodeNames){
		boolean isValSuccess = false;
		if(null != nodeNames){
			for(int i = 0; i < nodeNames.size(); i++){
				isValSuccess = validateReachability((String)nodeNames.get(i));
				if(isValSuccess){
					return isValSuccess;
				}
			}
		}else
			return isValSuccess;
		
		return isValSuccess;
	}
	
	public boolean validateIP(String ipAddress){
		boolean isValSuccess = true;
		if(ipAddress == null || ipAddress.equals("")) {
			return isValSuccess;
		}
		String validChars = ".0123456789";
	    String chr = "";
	    int dots = 0;
	    
	    try {
	    	// check for valid characters
		    for (int i = 0; i < ipAddress.length(); i++) {
		        chr = ipAddress.substring(i, i+1);
		        if (validChars.indexOf(chr) == -1) {
		        	return false;
		        }
		        if(chr.equalsIgnoreCase(".")) {
		        	dots ++;
		        }
		    }
		    // check for number of dots
		    if(dots != 3) {
		    	return false;
		    }
		    
		    // The count above guarantees three dots, so each indexOf finds one.
		    int dot1 = ipAddress.indexOf(".");
		    int dot2 = ipAddress.indexOf(".", dot1 + 1);
		    int dot3 = ipAddress.indexOf(".", dot2 + 1);
		    
		    // check input doesn't contain dot at begining and at end
		    if(".".equalsIgnoreCase(ipAddress.substring(0, 1)) ||
		       ".".equalsIgnoreCase(ipAddress.substring(ipAddress.length()-1, ipAddress.length()))) {
		    	return false;
		    }

		    // check each value between dots contains valid values
		    int ip1 = Integer.parseInt(ipAddress.substring(0, dot1));
		    if(ip1 > 255)
		    	return false;
		    int ip2 = Integer.parseInt(ipAddress.substring(dot1+1, dot2));
		    if(ip2 > 255)
		    	return false;
		    int ip3 = Integer.parseInt(ipAddress.substring(dot2+1, dot3));
		    if(ip3 > 255)
		    	return false;
		    int ip4 = Integer.parseInt(ipAddress.substring(dot3+1, ipAddress.length()));
		    if(ip4 > 255)
		    	return false;

		    if(ip1 == 0 && ip2 == 0 && ip3 == 0 && ip4 == 0)
		    	return false;
	    } catch (Exception e) {
	    	return false;
	    }
	    
		return true;
	}
	/**
	 * Meaningful only right after a list check has returned false.
	 */
	public int getErrorItemIndex() {
		return errorItemIndex;
	}

}
