package security.certs;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import zd.Intrinsics;

/**
 * An [IssuerResolver] that indexes a set of CA certificates by subject, and resolves an issuer by
 * both subject and cryptographic signature verification.
 */
public final class CaIssuerIndex implements IssuerResolver {
	/**
	 * Keyed by each CA's own subject, the name a child certificate gives as its issuer; CAs
	 * sharing one subject share a set.
	 */
	public final LinkedHashMap<X500Principal, Set<X509Certificate>> certsByIssuer;

	public CaIssuerIndex(X509Certificate... caCerts) {
		Intrinsics.checkNotNullParameter(caCerts, "caCerts");
		this.certsByIssuer = new LinkedHashMap<>();
		for (X509Certificate caCert : caCerts) {
			X500Principal subject = caCert.getSubjectX500Principal();
			// Insertion-ordered sets drop duplicate certificates and keep the order the CAs were
			// given, which is the order candidates are tried.
			Set s = certsByIssuer.get(subject);
			if (s == null) {
				s = new LinkedHashSet();
				certsByIssuer.put(subject, s);
			}
			s.add(caCert);
		}
	}

	@Override
	public final X509Certificate findIssuer(X509Certificate cert) {
		X500Principal issuerName = cert.getIssuerX500Principal();
		Set<X509Certificate> candidates = certsByIssuer.get(issuerName);
		// No CA with this name is indexed.
		if (candidates == null) return null;

		// The first candidate whose public key verifies the signature is the issuer.
		for (X509Certificate caCert : candidates) {
			Certificate candidate = caCert;
			// Any verification failure moves on to the next candidate.
			try {
				cert.verify(candidate.getPublicKey());
				return caCert;
			} catch (Exception e) { continue; }
		}
		// No candidate's key verifies the signature.
		return null;
	}

	@Override
	public final boolean equals(Object obj) {
		return obj == this ||
			obj instanceof CaIssuerIndex &&
				Intrinsics.areEqual(((CaIssuerIndex) obj).certsByIssuer, certsByIssuer);
	}

	@Override
	public final int hashCode() {
		return certsByIssuer.hashCode();
	}
}
