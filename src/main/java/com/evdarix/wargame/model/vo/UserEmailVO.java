/*
 * Mirrors the player's mailbox from a server message: ordinary mails with reward attachments,
 * service mails with question and answer text, and a new-mail count. update builds fresh arrays
 * only for the parts the message contains and leaves omitted parts as they were. It then fires
 * EMAIL_CHANGE. byMailId and hasAnyAccessory scan whatever mail array is current.
 */
package com.evdarix.wargame.model.vo;

import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.brivadex.pgame.game.protobuf.UserMailBuffer;

import info.u250.c2d.engine.Engine;

public class UserEmailVO extends BaseVO {
	public Mail[] mails;
	public ServiceMail[] serviceMails;
	public int newMailNum;

	public boolean inited = false;

	/**
	 * 通过Mail id 获取消息
	 */
	public Mail byMailId(int mailId) {
		for (Mail mail : mails) {
			if (mail.id == mailId)
				return mail;
		}
		return null;
	}

	/**
	 * 是否拥有附件
	 */
	public boolean hasAnyAccessory() {
		// Before any update has supplied mails, the array is null and the answer is false.
		if (mails != null) {
			for (Mail mail : mails) {
				if (mail.accessorys.length > 0)
					return true;
			}
		}
		return false;
	}

	/**
	 * Inner, non-static class, so instances are created through an enclosing UserEmailVO, as
	 * update does.
	 */
	public class Mail {

		public String sendTime;
		public boolean read;
		public String title;
		public String content;
		public int id;
		public String deleteTime;
		public int mailkind;
		public Accessory[] accessorys;
		public String name;


		public Mail(UserMailBuffer.MailProto mailProto) {
			
			name = mailProto.getName();
			sendTime = mailProto.getSendTime();
			read = mailProto.getRead();
			title = mailProto.getTittle();
			content = mailProto.getContent();
			id = mailProto.getId();
			deleteTime = mailProto.getDeleteTime();
			mailkind = mailProto.getMailKind();
			// The array is sized from the attachment count, then filled in list order; a mail with
			// no attachments gets a zero-length array.
			accessorys = new Accessory[mailProto.getAccessorys().getAccessoryCount()];
			int index2 = 0;
			for (UserMailBuffer.AccessoryProto proto : mailProto.getAccessorys().getAccessoryList()) {
				accessorys[index2] = new Accessory(proto);
				index2++;
			}

		}

		public Mail() {
		};

	}

	public class Accessory {
		public RewardProInfo.SingleRewardInfo things;
		public int consumeNum;

		public Accessory(UserMailBuffer.AccessoryProto proto) {
			// Each attachment's kind, id and amount are wrapped into one reward entry; consumeNum
			// is kept beside it.
			things = new RewardProInfo.SingleRewardInfo(proto.getKind(), proto.getId(), proto.getNum());
			consumeNum = proto.getConsumeNum();
		}
	}

	public class ServiceMail {
		public String title;
		public String quesstion;
		public int id;
		public String answer;
		public String sendTime;
		public String type;

		public ServiceMail(UserMailBuffer.ServiceMailProto proto) {
			title = proto.getTittle();
			quesstion = proto.getQuesstion();
			id = proto.getId();
			answer = proto.getAnswer();
			sendTime = proto.getSendTime();
			type = proto.getType();
		}
	}

	public void update(UserMailBuffer.UserMailProto usermailProto) {

		// The mail array is replaced only when the message has a mail section; otherwise the
		// previous array stays.
		if (usermailProto.hasMails()) {
			mails = new Mail[usermailProto.getMails().getMailCount()];
			int index = 0;
			for (UserMailBuffer.MailProto mailProto : usermailProto.getMails().getMailList()) {
				this.mails[index] = new Mail(mailProto);
				index++;
			}
		}
		if (usermailProto.hasServiceMails()) {
			serviceMails = new ServiceMail[usermailProto.getServiceMails().getMailCount()];
			int index2 = 0;
			for (UserMailBuffer.ServiceMailProto proto : usermailProto.getServiceMails().getMailList()) {
				serviceMails[index2] = new ServiceMail(proto);
				index2++;
			}

		}
		// When the count is absent, newMailNum keeps its prior value.
		if (usermailProto.hasNewMailNum())
			newMailNum = usermailProto.getNewMailNum();

		Engine.getEventManager().fire("EMAIL_CHANGE");

	}
}
