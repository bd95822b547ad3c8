/*
 * Static text helpers over CharSequence: testing whether a value equals any entry of an array,
 * whether any of a set of chars occurs in a sequence, and counting non-overlapping occurrences of
 * a substring. In containsAny and countMatches, null or empty input gives false or zero.
 */
package com.lanveria.customer.service.client.mqttv3.util;

public final class Strings {
    private static final int INDEX_NOT_FOUND = -1;
    
    /**
     * A null str1 with a null list gives true; a null str1 with a list compares each entry through
     * equals(null). Once an entry matches, the || short-circuits, so later entries are not
     * compared.
     */
    public static boolean equalsAny(CharSequence str1, CharSequence[] str2List) {
        boolean result = false;
        if (str1 == null) {
            result = str2List == null;
        }
        
        if (str2List != null) {
            for (int i = 0; i < str2List.length; i++) {
                result = result || str2List[i].equals(str1);
            }
        }
        
        return result;
    }
    
    /**
     * A null search sequence gives false; otherwise it is turned into a char array and handled by
     * the array overload.
     */
    public static boolean containsAny(CharSequence cs, CharSequence searchCharSequence) {
        if (searchCharSequence == null) {
            return false;
        } else {
            return containsAny(cs, toCharArray(searchCharSequence));
        }
    }
    
    /**
     * Each char of cs is tested against each search char, with surrogate handling. A matching high
     * surrogate counts only if it is the last search char, or if the next search char also equals
     * the next char of cs. So half of a surrogate pair does not match a different pair.
     */
    public static boolean containsAny(CharSequence cs, char[] searchChars) {
        if (!isEmpty(cs) && !isEmpty(searchChars)) {
            int csLength = cs.length();
            int searchLength = searchChars.length;
            int csLast = csLength - 1;
            int searchLast = searchLength - 1;
            
            for(int i = 0; i < csLength; ++i) {
                char ch = cs.charAt(i);
                
                for(int j = 0; j < searchLength; ++j) {
                    if (searchChars[j] == ch) {
                        if (!Character.isHighSurrogate(ch)) {
                            return true;
                        }
                        
                        if (j == searchLast) {
                            return true;
                        }
                        
                        // j + 1 stays in range because j is not searchLast at this point, and i <
                        // csLast keeps cs.charAt(i + 1) in range.
                        if (i < csLast && searchChars[j + 1] == cs.charAt(i + 1)) {
                            return true;
                        }
                    }
                }
            }
            
            return false;
        } else {
            return false;
        }
    }
    
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }
    
    private static boolean isEmpty(char[] cs) {
        return cs == null || cs.length == 0;
    }
    
    /**
     * Strings use their own toCharArray; other CharSequences are copied one char at a time.
     */
    private static char[] toCharArray(CharSequence cs) {
        if (cs instanceof String) {
            return ((String)cs).toCharArray();
        } else {
            int sz = cs.length();
            char[] array = new char[cs.length()];
            
            for(int i = 0; i < sz; ++i) {
                array[i] = cs.charAt(i);
            }
            
            return array;
        }
    }
    
    /**
     * Matches are non-overlapping because the search resumes past each hit: "aaaa" with "aa" finds
     * index 0, then index 2, so the count is 2, not 3.
     */
    public static int countMatches(CharSequence str, CharSequence sub) {
        if (!isEmpty(str) && !isEmpty(sub)) {
            int count = 0;
            int idx = 0;
            
            while((idx = indexOf(str, sub, idx)) != -1) {
                ++count;
                idx += sub.length();
            }
            
            return count;
        } else {
            return 0;
        }
    }
    
    private static int indexOf(CharSequence cs, CharSequence searchChar, int start) {
        return cs.toString().indexOf(searchChar.toString(), start);
    }
    
    /**
     * Private, so the class is only used through its static methods.
     */
    private Strings() {
    }
}
