package app.scanner.handlers;

import W2.f0_2;

import Z7.y_2;

import z6.m_2;

import E6.g_2;

import J6.c_2;

import C6.e_2;

/**
 * b always builds a fresh instance with value 2; j runs it at once and returns m_2.a.
 */
public final class ScanCoroutine extends g_2 implements c_2
{
	public ScanCoroutine(
			int value1, e_2 continuation)
	{
		super(value1, continuation);
	}

	@Override
	public final e_2 b(Object p1, e_2 p2)
	{
		return (e_2) new ScanCoroutine(2, p2);
	}

	@Override
	public final Object j(Object value1, Object value2)
	{
		ScanCoroutine cr = (ScanCoroutine) b((y_2) value1, (e_2) value2);
		m_2 ret = (m_2) m_2.a;
		cr.q(ret);

		return ret;
	}

	@Override
	public final Object q(Object p1)
	{
		f0_2.J(p1);
		m_2 ret = (m_2) m_2.a;
		return ret;
	}
}
