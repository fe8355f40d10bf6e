/*
 * Groups images in two levels: the outer bean holds a set of bucket names and a list of items, and
 * each item carries a bucket name, a thumb_magic string, a path and a check flag. Both levels
 * implement Serializable, and the setters keep the references they are given rather than copies.
 */
package com.torvitro.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public class ImageBean implements Serializable{

	/**
	 * Being a Set, it holds each bucket name at most once even when many items share it. Nothing
	 * here keeps it in step with the items' bucket_name values.
	 */
	private Set<String> bucket_set;
	private  List<ImageBeanItem> list;

	public Set<String> getBucket_set() {
		return bucket_set;
	}

	public void setBucket_set(Set<String> bucket_set) {
		this.bucket_set = bucket_set;
	}

	public List<ImageBeanItem> getList() {
		return list;
	}

	public void setList(List<ImageBeanItem> list) {
		this.list = list;
	}

	public static class ImageBeanItem implements Serializable{

		private String bucket_name;
		private String thumb_magic;
		private String path;
		/**
		 * Every new item starts unchecked and stays so until setCheck(true) is called.
		 */
		private boolean isCheck = false;
		public String getBucket_name() {
			return bucket_name;
		}

		public void setBucket_name(String bucket_name) {
			this.bucket_name = bucket_name;
		}

		public String getThumb_magic() {
			return thumb_magic;
		}

		public void setThumb_magic(String thumb_magic) {
			this.thumb_magic = thumb_magic;
		}

		public boolean isCheck() {
			return isCheck;
		}

		public void setCheck(boolean isCheck) {
			this.isCheck = isCheck;
		}

		public String getPath() {
			return path;
		}

		public void setPath(String path) {
			this.path = path;
		}

		/**
		 * Builds a one-line summary of all four item fields, with a null field printed as "null".
		 */
		public String toString() {
			return "ImageBean [bucket_name=" + bucket_name + ", thumb_magic="
					+ thumb_magic + ", path=" + path + ", isCheck=" + isCheck
					+ "]";
		}

	}
}
