/*
 * Static helpers that load the optional service-name feature class by name and return new
 * instances through ServiceNameFeatureInterface, check that strings use only allowed characters,
 * and print a request's parameters and attributes to standard output. A missing feature class
 * gives false or null rather than an exception, so callers must test the results.
 */
package oracle.sysman.emo.net.util;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.net.LoginBean;

public class NetUtil {

	private static String SERVICE_NAME_FEATURE_CLASS = "oracle.sysman.emo.net.util.ServiceNameFeature";
					
	/** Utility class which checks for the Service Name feature class dynamically **/
	public NetUtil() {
	}

	/**
	 * True when the class loads; only ClassNotFoundException gives false, while any other
	 * Exception raised by the lookup still falls through to true.
	 */
	public static boolean  isServiceNameSupported() 
	{
		try 		
		{
            Class.forName(SERVICE_NAME_FEATURE_CLASS);	
		}
		catch (ClassNotFoundException e)
		{
			return false;
		}
		catch (Exception e)
		{
			//just return true
		}
		return true;
	}

	public static ServiceNameFeatureInterface  getServiceNameFeatureInterface() 
	{
		try 
		{
			ServiceNameFeatureInterface serviceNameInstance = null;
			Class serviceNameClass = Class.forName(SERVICE_NAME_FEATURE_CLASS);
			// newInstance needs a public no-argument constructor; every call returns a new object,
			// so state one instance holds, such as its data store, is not seen by the next call.
			serviceNameInstance = (ServiceNameFeatureInterface) serviceNameClass.newInstance();
			return serviceNameInstance;		
		}
		catch (Exception e)
		{
			// Any failure, including a missing class, a failed construction or a failed cast, is
			// reported as null.
			return null;
		}
	}

	public static LoginBean getLDAPLogin(Locale locale)
	{
		try 
	    {
		    ServiceNameFeatureInterface serviceNameInstance = null;
			Class serviceNameClass = Class.forName(SERVICE_NAME_FEATURE_CLASS);
			serviceNameInstance = (ServiceNameFeatureInterface) serviceNameClass.newInstance();
			// Delegates to a fresh feature instance; null comes back if the class cannot be loaded
			// or instantiated.
			return serviceNameInstance.getLDAPLoginBean(locale);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	public static boolean isValidName(String name) {
		boolean result=false;
		if (name == null) return result;

		// Trimming means surrounding spaces are ignored, so " a.b " is checked as "a.b".
		StringBuffer buffer = new StringBuffer(name.trim());

		for (int i = 0; i < buffer.length(); i++) {
			int value = buffer.charAt(i);
			result=false; //reset
            if (value > 47 && value < 58) result=true; //numbers
			if (value > 64 && value < 91) result=true; //upper case
			if (value > 96 && value < 123) result=true; //lower case
			if (value == 46) result=true; //period
			if (value == 95) result=true; //underscore
			if (value == 45) result=true; //dash
			if (value == 58) result=true; //colon
		        if (value == 37) result=true; //Percent
			// Stops at the first character outside the allowed set, e.g. "db 1" fails on the
			// space; a blank input skips the loop and returns false.
			if (!result) return result;
		}
		return result;
	}

	public static boolean isValidNumber(String name) {
		boolean result=false;
		if (name == null) return result;

		StringBuffer buffer = new StringBuffer(name.trim());

		for (int i = 0; i < buffer.length(); i++) {
			int value = buffer.charAt(i);
			result=false; //reset
            if (value > 47 && value < 58) result=true; //numbers
			if (!result) return result;
		}
		// Only ASCII digits pass, so "12" is true while "-1" and "1.5" are false.
		return result;
	}

	static public void printReqParameters(HttpServletRequest req)
                                      
    {
	    System.out.println("=================================================================");
 	    System.out.println("                      Request Parameters");
		System.out.println("=================================================================");
		
		Enumeration e=req.getParameterNames();
		
		while(e.hasMoreElements())
		{
		    String param = (String) e.nextElement();
		    String value = req.getParameter(param);
		    System.out.println(param+ "  :  " + value);
		}

	    System.out.println("=================================================================");
 	    System.out.println("                       Request Attributes");
		System.out.println("=================================================================");
		
		Enumeration eAtt=req.getAttributeNames();
		
		while(eAtt.hasMoreElements())
		{
		    String attName = (String) eAtt.nextElement();
		    Object attObject = req.getAttribute(attName);
		    System.out.println(attName+ "  :  " + attObject);
		}


	}


	/**
	* This is the class that does the processing logic. 
	*/
	public static class ProcessingCode
	{
			
		/**
		* This is the method for the only processing step; it does nothing.
		*/
		public void methodForTheOnlyStep() throws ServletException, IOException
		{
		}
	}
}
