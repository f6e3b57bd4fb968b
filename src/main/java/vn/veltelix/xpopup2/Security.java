/*
 * Applies a reversible character shift. encodeString raises each character below 127 by one and
 * copies the rest unchanged, and decoceString lowers each character below 128 by one. For example,
 * "a~" encodes to 'b' followed by char 127, and decoding gives "a~" back.
 */
package vn.veltelix.xpopup2;

public class Security {
	public static String encodeString(String string){
		int id = 1;
		int n = string.length();
		String result = "";
		for(int i =0; i < n; i++){
			int ascii = string.charAt(i);
			if(ascii < (127)){
				ascii += id;
				if(result.equals(""))
					result = String.valueOf((char)ascii);
				else
					result +=  String.valueOf((char)ascii);
			}
			else {
				if(result.equals(""))
					result = String.valueOf(string.charAt(i));
				else 
					result +=  String.valueOf(string.charAt(i));	
			}
		}
		return result;
	}
	
	public static String decoceString(String string){
		int id = 1;
		// The bound is 128 so that the 127 produced by encoding '~' still shifts back.
		int max = 127 + id;
		int n = string.length();
		String result = "";
		for(int i =0; i < n; i++){
			int ascii = string.charAt(i);
			if(ascii < max){
				ascii -= id;
				if(result.equals(""))
					result = String.valueOf((char)ascii);
				else
					result +=  String.valueOf((char)ascii);
			}
			else {
				if(result.equals(""))
					result = String.valueOf(string.charAt(i));
				else 
					result +=  String.valueOf(string.charAt(i));	
			}
		}
		return result;
	}
}
