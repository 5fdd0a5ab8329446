// Stand-in for the platform's load-test model of the open API.
package com.evvalio.sdk.service.model;

import java.util.Objects;

public class LoadTestModel {
	private String arg1;
	private int arg2;

	public String getArg1() {
		return arg1;
	}

	public void setArg1(String arg1) {
		this.arg1 = arg1;
	}

	public int getArg2() {
		return arg2;
	}

	public void setArg2(int arg2) {
		this.arg2 = arg2;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof LoadTestModel)) {
			return false;
		}
		LoadTestModel other = (LoadTestModel) o;
		return Objects.equals(arg1, other.arg1) && arg2 == other.arg2;
	}

	@Override
	public int hashCode() {
		return Objects.hash(arg1, arg2);
	}
}
