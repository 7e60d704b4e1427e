/*
 * Pulls the names inside "{...}" path variables out of a URL template, in order of appearance, and
 * a main method prints them for a sample. The one-argument method starts a new list; the
 * two-argument one appends the next pair's contents and recurses on the text after that "}".
 */
package io.afu.utils;

import io.afu.common.exception.BaseException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class Runner {

	public static void main(String[] args) throws BaseException, UnsupportedEncodingException {
		String url = "/api/test/{id}/{testpathvar}";
		List<String> param = getUrlPathVarParamName(url);
		for (String str : param) {
			System.out.println(str);
		}

		System.out.println("--------------------------306113685391288182158414".length());
	}

	/**
	 * 获取URL中路径变量的参数名
	 * 
	 * @param url
	 * @return getUrlPathVarParamName("/api/test/{id}/{testpathvar}")= ["id","testpathvar"]
	 */
	public static List<String> getUrlPathVarParamName(String url) {
		return getUrlPathVarParamName(url, new ArrayList<>());
	}

	/**
	 * 递归地将剩余URL中的路径变量参数名追加到list中
	 */
	public static List<String> getUrlPathVarParamName(String url, List<String> list) {
		if (list == null) {
			list = new ArrayList<>();
		}
		int first = url.indexOf("{");
		// With no "{", first is -1, so this searches from index 0; the first >= 0 check then
		// rejects the match.
		int firstend = url.indexOf("}", first + 1);
		// Both braces must be present, and the "}" is looked for after the "{", so "a}{b}" gives
		// [b].
		if (first >= 0 && firstend > 0) {
			String param = url.substring(first + 1, firstend);
			list.add(param);
			return getUrlPathVarParamName(url.substring(firstend + 1), list);
		} else {
			return list;
		}

	}

}
